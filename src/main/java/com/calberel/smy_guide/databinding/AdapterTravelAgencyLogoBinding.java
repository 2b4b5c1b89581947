/*
 * Holds the views of adapter_travel_agency_logo: a LinearLayout root with an fl_add FrameLayout, a
 * riv RoundedImageView and a tv_title TextView. Both inflate methods funnel into bind, which looks
 * up the three views in that order and constructs the object only when all of them are found.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterTravelAgencyLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvTitle;

  private AdapterTravelAgencyLogoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull RoundedImageView riv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.riv = riv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTravelAgencyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTravelAgencyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; the parent only supplies layout params, and attaching, when requested, is a
    // separate addView.
    View root = inflater.inflate(R.layout.adapter_travel_agency_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTravelAgencyLogoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // If fl_add exists but riv does not, the break leaves id at R.id.riv, so the message names riv
    // and tv_title is never checked.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view passed here has already been checked for null.
      return new AdapterTravelAgencyLogoBinding((LinearLayout) rootView, flAdd, riv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
