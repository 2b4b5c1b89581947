/*
 * Wraps the view_status_fm_empty layout, whose root FrameLayout is its only bound view, so binding
 * does no id lookups. inflate creates the layout and hands its root to bind.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class ViewStatusFmEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewStatusFmEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusFmEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusFmEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root is returned rather than the parent. When
    // attaching, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_status_fm_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusFmEmptyBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, a null root is caught here and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewStatusFmEmptyBinding((FrameLayout) rootView);
  }
}
