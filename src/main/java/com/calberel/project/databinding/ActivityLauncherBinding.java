/*
 * View binding for the launcher layout that exposes the animation view, the background view and
 * the flSplashAd frame. The parameterless-parent inflate() delegates with no parent. The
 * three-argument inflate() inflates detached and attaches the root itself when asked, and both
 * then go through bind(). bind() resolves the three ids in order and fails fast on the first
 * absent one.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.project.R;

/**
 * Holds the views of activity_launcher that its callers use.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View bgLauncher;

  @NonNull
  public final FrameLayout flSplashAd;

  private ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View bgLauncher,
      @NonNull FrameLayout flSplashAd) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgLauncher = bgLauncher;
    this.flSplashAd = flSplashAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // parent is dereferenced here, so passing attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the absent
    // view; a layout without bgLauncher ends with id set to R.id.bgLauncher.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bgLauncher;
      View bgLauncher = rootView.findViewById(id);
      if (bgLauncher == null) {
        break missingId;
      }

      id = R.id.flSplashAd;
      FrameLayout flSplashAd = rootView.findViewById(id);
      if (flSplashAd == null) {
        break missingId;
      }

      // Because the root is cast to LinearLayout, a layout whose root is another type fails here
      // with a ClassCastException rather than with the missing-view error.
      return new ActivityLauncherBinding((LinearLayout) rootView, animationView, bgLauncher,
          flSplashAd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
