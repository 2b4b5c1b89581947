/*
 * Gives typed access to the children of the activity_auth_guider_vip layout through final fields.
 * inflate builds the view tree from that layout and hands it to bind. bind looks up each of
 * thirteen required ids in turn under the root and, only when all are found, passes them to the
 * private constructor. The first id that cannot be found ends bind with a NullPointerException
 * naming that resource, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.widget.view.HomeTextBannerView;

import eightbitlab.com.blurview.BlurView;

public final class ActivityAuthGuiderVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a BlurView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutBannerView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final HomeTextBannerView tvBannerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Private. bind has already checked every argument for null before calling it.
   */
  private ActivityAuthGuiderVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView imgBack, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutBannerView, @NonNull LinearLayout llBuy,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvEquity, @NonNull RecyclerView rvVip,
      @NonNull HomeTextBannerView tvBannerView, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.layoutBannerView = layoutBannerView;
    this.llBuy = llBuy;
    this.nsv = nsv;
    this.rvEquity = rvEquity;
    this.rvVip = rvVip;
    this.tvBannerView = tvBannerView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the layout parameters on the layout's root element
   * are not applied.
   */
  @NonNull
  public static ActivityAuthGuiderVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthGuiderVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the returned view is the new root and
    // not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_auth_guider_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any tree holding these ids with
   * matching classes can be bound, not only one from inflate.
   */
  @NonNull
  public static ActivityAuthGuiderVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if ll_buy and tv_price were both missing,
      // blurView through layout_bannerView succeed, id stops at R.id.ll_buy, and only ll_buy is
      // reported.
      id = R.id.blurView;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_bannerView;
      LinearLayout layoutBannerView = rootView.findViewById(id);
      if (layoutBannerView == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = rootView.findViewById(id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_bannerView;
      HomeTextBannerView tvBannerView = rootView.findViewById(id);
      if (tvBannerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. A root that is not a
      // ConstraintLayout fails this cast.
      return new ActivityAuthGuiderVipBinding((ConstraintLayout) rootView, blurView, imgBack, ivBg,
          layoutBannerView, llBuy, nsv, rvEquity, rvVip, tvBannerView, tvName, tvPrice, tvTitle,
          viewTopBg);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
