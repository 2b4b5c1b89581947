/*
 * Keeps the LinearLayout root of activity_punch_clock_mood as its only field. Callers get an
 * instance from bind on an existing view, or from inflate, which inflates the layout, adds it to
 * the parent when attachToParent is true and then binds it.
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
 * Holds the views of activity_punch_clock_mood that its callers use.
 */
public final class ActivityPunchClockMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPunchClockMoodBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punch_clock_mood, parent, false);
    // With attachToParent true and a parent given, the view joins the parent here, after layout
    // params were taken from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockMoodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPunchClockMoodBinding((LinearLayout) rootView);
  }
}
