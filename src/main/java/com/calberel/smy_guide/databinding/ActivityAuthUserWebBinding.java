/*
 * Wraps the activity_auth_user_web layout with a LinearLayout root and exposes only that root.
 * Both inflate overloads build the view and pass it on to bind, so every instance passes through
 * the same checks.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * Holds the views of activity_auth_user_web that its callers use.
 */
public final class ActivityAuthUserWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAuthUserWebBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthUserWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthUserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_user_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthUserWebBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException named rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than LinearLayout makes this cast throw.
    return new ActivityAuthUserWebBinding((LinearLayout) rootView);
  }
}
