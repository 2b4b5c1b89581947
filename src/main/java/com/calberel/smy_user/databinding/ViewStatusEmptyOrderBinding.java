/*
 * Wraps the view_status_empty_order layout, whose only referenced view is its root LinearLayout.
 * Because of this, bind does no child lookups and only checks and casts the root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewStatusEmptyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStatusEmptyOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same attach handling as the other bindings: the view is inflated detached and then
    // added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_status_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusEmptyOrderBinding bind(@NonNull View rootView) {
    // With no per-id lookups to fail, this explicit check is the only guard, and it gives a null
    // root an exception labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStatusEmptyOrderBinding((LinearLayout) rootView);
  }
}
