/*
 * Wraps the root LinearLayout of activity_video_new, with no child views bound. The
 * single-argument inflate delegates with no parent, and every path reaches bind, which wraps the
 * root after a null check.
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
 * Holds the views of activity_video_new that its callers use.
 */
public final class ActivityVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVideoNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the layout's params be resolved against the
    // parent; adding happens separately below.
    View root = inflater.inflate(R.layout.activity_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    return new ActivityVideoNewBinding((LinearLayout) rootView);
  }
}
