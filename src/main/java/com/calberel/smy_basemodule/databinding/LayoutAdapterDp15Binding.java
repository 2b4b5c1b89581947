/*
 * Binds layout_adapter_dp15, a layout with no child views looked up by id, so the binding just
 * keeps the inflated root as a plain View.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutAdapterDp15Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutAdapterDp15Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterDp15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterDp15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_dp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterDp15Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. The root is stored as
    // View without a cast, so any view type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdapterDp15Binding(rootView);
  }
}
