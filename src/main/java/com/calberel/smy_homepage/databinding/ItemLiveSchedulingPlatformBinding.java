/*
 * Wraps the item_live_scheduling_platform layout, whose LinearLayout root must contain an
 * ImageView with id iv_platform. Both inflate overloads end in bind, which checks for that one
 * child and throws a NullPointerException naming the id if it is missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemLiveSchedulingPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  private ItemLiveSchedulingPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatform) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSchedulingPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSchedulingPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params but
    // leaves attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_scheduling_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSchedulingPlatformBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the block either returns the binding or breaks with id still
    // set to iv_platform for the error message.
    missingId: {
      id = R.id.iv_platform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemLiveSchedulingPlatformBinding((LinearLayout) rootView, ivPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
