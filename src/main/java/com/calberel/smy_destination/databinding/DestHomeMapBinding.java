/*
 * Wraps the dest_home_map layout: a ConstraintLayout root that also serves as cltParent, a Banner
 * from the com.youth.banner library, an ImageView imgBg and a TextView tv_name. Both inflate
 * overloads funnel into bind, and bind is the only path to the private constructor, so every
 * instance has all four public views non-null.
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
import com.youth.banner.Banner;

public final class DestHomeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvName;

  private DestHomeMapBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adBanner = adBanner;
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
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false, while any given parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.dest_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // adBanner is looked up before the root cast, so a missing adBanner is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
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

      // Reaching here means all three lookups found a view; the root is cast again for the
      // rootView field and is the same object as cltParent.
      return new DestHomeMapBinding((ConstraintLayout) rootView, adBanner, cltParent, imgBg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
