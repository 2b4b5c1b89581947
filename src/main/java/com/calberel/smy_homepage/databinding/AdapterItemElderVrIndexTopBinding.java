/*
 * Gives typed access to the views of the layout adapter_item_elder_vr_index_top. It has the same
 * field set as the "other" variant: a rounded cover image, two ImageViews and three TextViews
 * under a ConstraintLayout root. Both inflate overloads finish in bind, which finds each child by
 * ID and throws on the first one absent. The root doubles as mainLayout, so all fields are
 * non-null once construction succeeds.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;

public final class AdapterItemElderVrIndexTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ImageView ivVrBg;

  /**
   * This is the root view itself, so it always matches getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPlace;

  private AdapterItemElderVrIndexTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivVr, @NonNull ImageView ivVrBg,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVr = ivVr;
    this.ivVrBg = ivVrBg;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemElderVrIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemElderVrIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is done explicitly below.
    // Passing true without a parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_elder_vr_index_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemElderVrIndexTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id records the ID being searched at each step, which lets the error message name the absent
    // view.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.iv_vr_bg;
      ImageView ivVrBg = rootView.findViewById(id);
      if (ivVrBg == null) {
        break missingId;
      }

      // The root is taken as mainLayout without a search. The cast throws ClassCastException here
      // if the root is not a ConstraintLayout, and only after the three image views were found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      return new AdapterItemElderVrIndexTopBinding((ConstraintLayout) rootView, ivCover, ivVr,
          ivVrBg, mainLayout, tvName, tvNameEn, tvPlace);
    }
    // For example, if tv_place alone is missing, every earlier step passes and the message names
    // R.id.tv_place by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
