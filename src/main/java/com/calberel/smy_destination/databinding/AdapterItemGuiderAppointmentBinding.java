/*
 * Connects the views of the adapter_item_guider_appointment layout to typed final fields so that
 * an item holder can fill them without repeated lookups. The layout holds two containers, an
 * avatar image, a logo, several text fields and a flag view. The inflate methods build the view
 * tree and hand its root to bind. bind looks up the twelve required children in a fixed order and
 * builds the binding only when every one is found; otherwise it reports the first missing ID in a
 * NullPointerException. All fields are final, so a binding keeps pointing at the same views for
 * its whole life.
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

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_destination.R;

public final class AdapterItemGuiderAppointmentBinding implements ViewBinding {
  /**
   * Root of the inflated item. It stays private and is exposed only through getRoot, which returns
   * the ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final MaskImage ivAvatar;

  @NonNull
  public final ImageView ivGoldLogo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewFlag;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AdapterItemGuiderAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clTitle,
      @NonNull MaskImage ivAvatar, @NonNull ImageView ivGoldLogo, @NonNull TextView tvCity,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoodAt, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvService, @NonNull TextView tvTag,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivGoldLogo = ivGoldLogo;
    this.tvCity = tvCity;
    this.tvGoldName = tvGoldName;
    this.tvGoodAt = tvGoodAt;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvService = tvService;
    this.tvTag = tvTag;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore produce no LayoutParams, and
   * the view is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static AdapterItemGuiderAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuiderAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false in every case, so the inflater returns the layout root itself rather than the
    // parent. The parent, when given, only supplies the root's LayoutParams; attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.adapter_item_guider_appointment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuiderAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first ID
    // that was not found. For example, if tv_city is absent, the lookups from cl_avatar to
    // iv_gold_logo succeed, the block is left at tv_city, and the message ends in id/tv_city.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      MaskImage ivAvatar = (MaskImage) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gold_logo;
      ImageView ivGoldLogo = (ImageView) rootView.findViewById(id);
      if (ivGoldLogo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = (TextView) rootView.findViewById(id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView tvGoodAt = (TextView) rootView.findViewById(id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout, so binding a view tree whose root is another
      // type throws ClassCastException.
      return new AdapterItemGuiderAppointmentBinding((ConstraintLayout) rootView, clAvatar,
          clTitle, ivAvatar, ivGoldLogo, tvCity, tvGoldName, tvGoodAt, tvName, tvScore, tvService,
          tvTag, viewFlag);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
