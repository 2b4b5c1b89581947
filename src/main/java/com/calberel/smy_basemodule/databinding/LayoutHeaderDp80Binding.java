/*
 * Wraps the 80dp header layout, which has no child views with IDs, so the binding only holds its
 * FrameLayout root. The inflate overloads build that root, optionally add it to a parent, and hand
 * it to bind.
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

public final class LayoutHeaderDp80Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHeaderDp80Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDp80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDp80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_header_dp80, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDp80Binding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message "rootView"; a non-null root
    // that is not a FrameLayout instead fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeaderDp80Binding((FrameLayout) rootView);
  }
}
