/*
 * Wraps the dest_home_map_province layout, with the same fields, id lookups and lookup order as
 * DestHomeMapCityBinding but tied to a different layout resource. Callers use inflate for a new
 * tree or bind for an existing one; both return an object whose four public non-null fields point
 * into that tree.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHomeMapProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvName;

  private DestHomeMapProvinceBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.center = center;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMapProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMapProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root requires attach false here; a supplied parent still contributes
    // layout params, and attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.dest_home_map_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMapProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      // cltParent needs no lookup because it is the root view itself, cast to ConstraintLayout.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when center, imgBg and tv_name were all found; any gap jumps past this to the
      // exception.
      return new DestHomeMapProvinceBinding((ConstraintLayout) rootView, center, cltParent, imgBg,
          tvName);
    }
    // The int id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
