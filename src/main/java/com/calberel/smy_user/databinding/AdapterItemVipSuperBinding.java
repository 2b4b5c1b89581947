/*
 * Binds the adapter_item_vip_super layout, a ConstraintLayout root with thirteen required
 * children: two FrameLayouts, an ImageView, a LinearLayout, eight TextViews and a VipDownView.
 * inflate builds the tree and passes the root to bind. bind resolves each child by ID in the same
 * order as the fields are declared and keeps them in final fields beside the root. The result is
 * either a binding with all fourteen views set or an exception that names the first child it could
 * not find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.VipDownView;
import com.calberel.smy_user.R;

public final class AdapterItemVipSuperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLimitBg;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivGrayBg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final VipDownView vdv;

  private AdapterItemVipSuperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLimitBg, @NonNull FrameLayout flTag, @NonNull ImageView ivGrayBg,
      @NonNull LinearLayout llCount, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvSecond, @NonNull TextView tvSellPrice, @NonNull TextView tvTag,
      @NonNull VipDownView vdv) {
    this.rootView = rootView;
    this.flLimitBg = flLimitBg;
    this.flTag = flTag;
    this.ivGrayBg = ivGrayBg;
    this.llCount = llCount;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSellPrice = tvSellPrice;
    this.tvTag = tvTag;
    this.vdv = vdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params, and attaching waits for the
    // attachToParent check. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_vip_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipSuperBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Only the first missing ID in lookup order is reported. If tv_hour and vdv are both absent,
    // id still holds R.id.tv_hour at the break, and no later lookup runs.
    missingId: {
      id = R.id.fl_limit_bg;
      FrameLayout flLimitBg = (FrameLayout) rootView.findViewById(id);
      if (flLimitBg == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = (FrameLayout) rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_gray_bg;
      ImageView ivGrayBg = (ImageView) rootView.findViewById(id);
      if (ivGrayBg == null) {
        break missingId;
      }

      // This ID, and tvDesc, tvName, tvSellPrice and tvTag below, use camelCase while the others
      // use snake_case. Each one must match the layout's ID exactly as written here, or its lookup
      // returns null.
      id = R.id.llCount;
      LinearLayout llCount = (LinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = (TextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = (TextView) rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vdv;
      // VipDownView is imported from com.calberel.smy_basemodule.widght. The cast throws
      // ClassCastException if the view under this ID is of another type.
      VipDownView vdv = (VipDownView) rootView.findViewById(id);
      if (vdv == null) {
        break missingId;
      }

      // The constructor runs only after all thirteen lookups succeed, so a returned binding never
      // holds a null view. The root cast additionally requires the top view to be a
      // ConstraintLayout.
      return new AdapterItemVipSuperBinding((ConstraintLayout) rootView, flLimitBg, flTag, ivGrayBg,
          llCount, tvDay, tvDesc, tvHour, tvMinute, tvName, tvSecond, tvSellPrice, tvTag, vdv);
    }
    // This point is reached only through a break, so id holds the ID whose lookup returned null,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
