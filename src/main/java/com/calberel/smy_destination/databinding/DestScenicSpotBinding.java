/*
 * Wraps the root LinearLayout of dest_scenic_spot and binds no children. The one-argument inflate
 * delegates with no parent, and every inflate path ends in bind, which only validates and casts
 * the root.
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
 * Holds the views of dest_scenic_spot that its callers use.
 */
public final class DestScenicSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DestScenicSpotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_scenic_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicSpotBinding bind(@NonNull View rootView) {
    // The explicit check fails with the name "rootView" rather than failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DestScenicSpotBinding((LinearLayout) rootView);
  }
}
