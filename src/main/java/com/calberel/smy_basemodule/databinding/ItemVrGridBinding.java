/*
 * Resolves the item_vr_grid layout into typed fields: bind looks up three image views and four
 * text views by id and stores them with the ConstraintLayout root. The mainLayout field is the
 * root itself, so it and getRoot return one object. inflate always funnels into bind, so both
 * paths share the same missing-view check and cast.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemVrGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ImageView ivVrBg;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTag;

  private ItemVrGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivVr, @NonNull ImageView ivVrBg, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvName, @NonNull TextView tvNameEn, @NonNull TextView tvPlace,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVr = ivVr;
    this.ivVrBg = ivVrBg;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPlace = tvPlace;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true the view is
    // added here, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vr_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrGridBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error.
    int id;
    // Seven lookups run in the order below, and the first null ends bind. With iv_vr and tv_tag
    // both missing, the error names iv_vr.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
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

      // The root is cast here, between the image and text lookups, rather than looked up. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, before any text
      // view is checked.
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // mainLayout and the cast rootView are the same view instance.
      return new ItemVrGridBinding((ConstraintLayout) rootView, ivCover, ivVr, ivVrBg, mainLayout,
          tvName, tvNameEn, tvPlace, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
