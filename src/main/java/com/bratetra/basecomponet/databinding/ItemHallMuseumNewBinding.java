/*
 * Binds the item_hall__museum_new layout, whose root itself serves as layoutMain, so only the
 * single name text view needs a lookup. bind either succeeds with both references or throws,
 * naming the missing ID.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemHallMuseumNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvName;

  private ItemHallMuseumNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallMuseumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallMuseumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name contains a double underscore and must match the resource file name exactly.
    View root = inflater.inflate(R.layout.item_hall__museum_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallMuseumNewBinding bind(@NonNull View rootView) {
    // The root is reused as layoutMain rather than found by ID; this cast runs before any lookup,
    // so a root that is not a ConstraintLayout fails with ClassCastException before the ID check.
    ConstraintLayout layoutMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and layoutMain are the same object, so getRoot and layoutMain give back one view.
      return new ItemHallMuseumNewBinding((ConstraintLayout) rootView, layoutMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
