/*
 * Binds the activity_feedback_first layout, whose root is a FrameLayout holding a Lottie
 * LottieAnimationView and two ImageViews. bind looks up animation_view, iv_back and iv_start in
 * that order and builds the object only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.smy_user.R;

/**
 * A view binding for the activity_feedback_first layout file,
 * generating type-safe references for view IDs and other attributes.
 */
public final class ActivityFeedbackFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  private ActivityFeedbackFirstBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStart) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBack = ivBack;
    this.ivStart = ivStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is returned as FrameLayout, the type bind cast it to, so callers can use
    // FrameLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root, which bind must
    // receive; the separate addView does the attaching.
    View root = inflater.inflate(R.layout.activity_feedback_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its resource name.
    int id;
    missingId: {
      // The ID animation_view maps to the field animationView; a view here that is not a
      // LottieAnimationView fails with ClassCastException, not the missing-view message.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      // Casting to FrameLayout needs the layout's top element to be one.
      return new ActivityFeedbackFirstBinding((FrameLayout) rootView, animationView, ivBack,
          ivStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
