/*
 * Binds a week bar layout that is inflated straight into a caller-supplied parent. Because the
 * parent becomes the root, the binding only records that parent and exposes no child views.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required here because the layout has no root of its own to stand alone.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, so the binding's root is
    // the parent itself rather than a new view.
    inflater.inflate(R.layout.layout_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomWeekBarBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message "rootView", despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCustomWeekBarBinding(rootView);
  }
}
