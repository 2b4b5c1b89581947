/*
 * Wraps the adapter_type_search_museum layout, whose root is itself a TextView with no children to
 * look up. The binding holds only that root, reached through getRoot.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterTypeSearchMuseumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterTypeSearchMuseumBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false only for layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_type_search_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchMuseumBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new AdapterTypeSearchMuseumBinding((TextView) rootView);
  }
}
