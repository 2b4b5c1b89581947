/*
 * Inflates item_show_big, or wraps a root taken from it, and keeps only the LinearLayout root.
 * Because the binding holds no child views, creating it cannot fail on a missing ID, only on a
 * null or wrongly typed root.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * Holds the views of item_show_big that its callers use.
 */
public final class ItemShowBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShowBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to parent without adding the view.
    // addView then attaches the view only if asked, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_show_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root is not a LinearLayout.
    return new ItemShowBigBinding((LinearLayout) rootView);
  }
}
