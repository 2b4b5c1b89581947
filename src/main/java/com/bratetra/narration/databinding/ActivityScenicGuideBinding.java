/*
 * Holds the LinearLayout root of activity_scenic_guide and returns it from getRoot. Creation
 * always passes through bind, reached directly or from inflate after the layout is inflated and,
 * when requested, added to the given parent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Holds the views of activity_scenic_guide that its callers use.
 */
public final class ActivityScenicGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityScenicGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view rather than the parent, while
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_scenic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Roots that are not a LinearLayout fail this cast with ClassCastException.
    return new ActivityScenicGuideBinding((LinearLayout) rootView);
  }
}
