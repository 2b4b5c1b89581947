/*
 * Wraps the 56dp header layout, which has no child views with IDs, so the binding only holds its
 * FrameLayout root. The inflate overloads create that root and, optionally, add it to a parent
 * before passing it to bind.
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

public final class LayoutHeaderDp56Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHeaderDp56Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDp56Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDp56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches it separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_dp56, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDp56Binding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message "rootView", despite the
    // annotation, before the FrameLayout cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeaderDp56Binding((FrameLayout) rootView);
  }
}
