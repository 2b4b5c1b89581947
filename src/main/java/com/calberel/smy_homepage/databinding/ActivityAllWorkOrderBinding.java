/*
 * Inflates or wraps activity_all_work_order and exposes only its LinearLayout root. Both inflate
 * overloads end in bind, which checks the view and casts it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

/**
 * Holds the views of activity_all_work_order that its callers use.
 */
public final class ActivityAllWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAllWorkOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. With attachToParent true, the view is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllWorkOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type makes this cast throw ClassCastException.
    return new ActivityAllWorkOrderBinding((LinearLayout) rootView);
  }
}
