/*
 * Wraps the root LinearLayout of dest_activity_destination_list; no child views are exposed. Both
 * inflate overloads end in bind, which only checks for null and casts the root, so a layout whose
 * root is not a LinearLayout fails there with ClassCastException.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * Holds the views of dest_activity_destination_list that its callers use.
 */
public final class DestActivityDestinationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DestActivityDestinationListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestActivityDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand; with attachToParent true a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dest_activity_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestActivityDestinationListBinding bind(@NonNull View rootView) {
    // This guard covers callers that ignore the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DestActivityDestinationListBinding((LinearLayout) rootView);
  }
}
