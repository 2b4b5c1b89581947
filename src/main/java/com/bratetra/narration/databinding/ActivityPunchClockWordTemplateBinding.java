/*
 * Binds the activity_punch_clock_word_template layout, whose LinearLayout root is the single view
 * held. Both inflate overloads run inflate, then an optional addView, then bind, and bind alone
 * calls the private constructor.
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
 * Holds the views of activity_punch_clock_word_template that its callers use.
 */
public final class ActivityPunchClockWordTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPunchClockWordTemplateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockWordTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout params and left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockWordTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_punch_clock_word_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockWordTemplateBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPunchClockWordTemplateBinding((LinearLayout) rootView);
  }
}
