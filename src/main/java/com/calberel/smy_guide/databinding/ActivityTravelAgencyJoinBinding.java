/*
 * Holds typed references to the activity_travel_agency_join layout: a LinearLayout root with a
 * text field, two image containers with their images, and two text views. Inflation creates the
 * tree and delegates to bind, which finds seven required children by id. It builds the binding
 * only if all seven are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTravelAgencyJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBusinessLicense2;

  @NonNull
  public final ConstraintLayout clBussinessLicense;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivBusinessLicense2;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDesc;

  private ActivityTravelAgencyJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBusinessLicense2, @NonNull ConstraintLayout clBussinessLicense,
      @NonNull EditText etTitle, @NonNull ImageView ivBusinessLicense,
      @NonNull ImageView ivBusinessLicense2, @NonNull TextView tvApply, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clBusinessLicense2 = clBusinessLicense2;
    this.clBussinessLicense = clBussinessLicense;
    this.etTitle = etTitle;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivBusinessLicense2 = ivBusinessLicense2;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelAgencyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAgencyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached so the returned root is the inflated layout. Attaching to a
    // parent happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_travel_agency_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAgencyJoinBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Any failed lookup leaves this labeled block with id still holding the failing id. The throw
    // after the block uses it, and full success returns from inside.
    missingId: {
      // Two separate containers and images are bound under different ids. Their spelling differs
      // between the container ids and the image ids, and each must exist under exactly the id
      // written here.
      id = R.id.cl_business_license_2;
      ConstraintLayout clBusinessLicense2 = rootView.findViewById(id);
      if (clBusinessLicense2 == null) {
        break missingId;
      }

      id = R.id.cl_bussiness_license;
      ConstraintLayout clBussinessLicense = rootView.findViewById(id);
      if (clBussinessLicense == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_business_license_2;
      ImageView ivBusinessLicense2 = rootView.findViewById(id);
      if (ivBusinessLicense2 == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another type throws ClassCastException here, after all
      // lookups have passed.
      return new ActivityTravelAgencyJoinBinding((LinearLayout) rootView, clBusinessLicense2,
          clBussinessLicense, etTitle, ivBusinessLicense, ivBusinessLicense2, tvApply, tvDesc);
    }
    // For example, if cl_business_license_2 is present but cl_bussiness_license is absent, id
    // holds the second one. getResourceName then expands it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
