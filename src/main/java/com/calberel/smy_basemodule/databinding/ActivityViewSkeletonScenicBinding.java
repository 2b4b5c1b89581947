/*
 * Binds the activity_view_skeleton_scenic layout, whose only bound view is its FrameLayout root.
 * inflate creates that layout and passes it to bind, which does no child lookups. bind only checks
 * the root for null before casting it.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ActivityViewSkeletonScenicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout mainLl;

  private ActivityViewSkeletonScenicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLl) {
    this.rootView = rootView;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSkeletonScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSkeletonScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_skeleton_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSkeletonScenicBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call would otherwise fail first. A
    // root that is not a FrameLayout instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mainLl = (FrameLayout) rootView;

    return new ActivityViewSkeletonScenicBinding((FrameLayout) rootView, mainLl);
  }
}
