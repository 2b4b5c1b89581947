/*
 * Wraps the dest_home_map_city layout: a ConstraintLayout root that is also cltParent, a plain
 * View with id center, an ImageView imgBg and a TextView tv_name. inflate creates and optionally
 * attaches the tree and then calls bind. bind resolves the children in the order center, imgBg,
 * tv_name and stops at the first one that is missing.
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

public final class DestHomeMapCityBinding implements ViewBinding {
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

  private DestHomeMapCityBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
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
  public static DestHomeMapCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_map_city, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; the view is added after
      // inflation rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMapCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.center;
      // center is typed as View, so a view of any class with this id satisfies the lookup.
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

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

      return new DestHomeMapCityBinding((ConstraintLayout) rootView, center, cltParent, imgBg,
          tvName);
    }
    // Example: if imgBg is absent, id was last set to R.id.imgBg, so that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
