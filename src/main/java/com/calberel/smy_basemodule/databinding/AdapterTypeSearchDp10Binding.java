/*
 * Wraps the adapter_type_search_dp10 layout, which exposes no child views, so the binding carries
 * only the inflated root; inflate builds it and bind wraps it.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterTypeSearchDp10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterTypeSearchDp10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchDp10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchDp10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_type_search_dp10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchDp10Binding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only check, and a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterTypeSearchDp10Binding(rootView);
  }
}
