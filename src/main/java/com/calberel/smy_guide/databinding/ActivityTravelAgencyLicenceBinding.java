/*
 * Wraps the licence layout, a LinearLayout root holding two ImageViews for the business and
 * operating licences. The inflate overloads build the view tree and hand it to bind. bind finds
 * each image by id, builds the holder only when both are present, and otherwise throws with the
 * resource name of the missing id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTravelAgencyLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivOperatingLicense;

  private ActivityTravelAgencyLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivOperatingLicense) {
    this.rootView = rootView;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivOperatingLicense = ivOperatingLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelAgencyLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAgencyLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent is used only for
    // layout params. The optional addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_travel_agency_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAgencyLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so when both images are absent the exception names
      // iv_BusinessLicense and never reaches iv_OperatingLicense.
      id = R.id.iv_BusinessLicense;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_OperatingLicense;
      ImageView ivOperatingLicense = rootView.findViewById(id);
      if (ivOperatingLicense == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityTravelAgencyLicenceBinding((LinearLayout) rootView, ivBusinessLicense,
          ivOperatingLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
