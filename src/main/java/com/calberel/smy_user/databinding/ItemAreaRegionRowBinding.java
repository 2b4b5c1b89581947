/*
 * Binds item_area_region_row, a layout consisting of a single TextView that serves as both root
 * and tvName. inflate loads the layout and hands the root to bind. bind casts it and wraps the
 * same object under both accessors.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemAreaRegionRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, with the same TextView as both arguments.
   */
  private ItemAreaRegionRowBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaRegionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaRegionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row's TextView and never the parent; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_area_region_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaRegionRowBinding bind(@NonNull View rootView) {
    // Throws NullPointerException("rootView") on null input, because the annotation alone does not
    // stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself; a root that is not a TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemAreaRegionRowBinding((TextView) rootView, tvName);
  }
}
