/*
 * Binds activity_painting_list_by_type, keeping only its root LinearLayout because no child views
 * are bound. Inflation and binding go one way: inflate creates the tree, optionally attaches it,
 * then bind wraps it.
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
 * Holds the views of activity_painting_list_by_type that its callers use.
 */
public final class ActivityPaintingListByTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaintingListByTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_painting_list_by_type, parent, false);
    if (attachToParent) {
      // Runs only after inflating with attach set to false, so the view is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingListByTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPaintingListByTypeBinding((LinearLayout) rootView);
  }
}
