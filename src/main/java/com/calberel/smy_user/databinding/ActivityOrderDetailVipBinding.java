/*
 * Gives typed access to the views of the activity_order_detail_vip layout, so callers reach them
 * as fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required view by id and, only when all are found,
 * hands them to the private constructor. The finished object keeps the root for getRoot and
 * exposes each child as a final field, so the caller keeps one binding per inflated tree and shows
 * getRoot on screen.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderDetailVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView imgCoverGold;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView priceTvGold;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvPayStaGold;

  @NonNull
  public final TextView tvPriceGold;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSfjeGold;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvYhqGold;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWhiteBg;

  private ActivityOrderDetailVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clPay, @NonNull ImageView imgCoverGold, @NonNull ImageView ivBack,
      @NonNull TextView priceTvGold, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvPayStaGold, @NonNull TextView tvPriceGold, @NonNull TextView tvRedo,
      @NonNull TextView tvRefund, @NonNull TextView tvSfjeGold, @NonNull TextView tvTitleGold,
      @NonNull TextView tvVipDate, @NonNull TextView tvYhqGold, @NonNull View viewLine,
      @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCoupon = clCoupon;
    this.clPay = clPay;
    this.imgCoverGold = imgCoverGold;
    this.ivBack = ivBack;
    this.priceTvGold = priceTvGold;
    this.rvDetail = rvDetail;
    this.tvPayStaGold = tvPayStaGold;
    this.tvPriceGold = tvPriceGold;
    this.tvRedo = tvRedo;
    this.tvRefund = tvRefund;
    this.tvSfjeGold = tvSfjeGold;
    this.tvTitleGold = tvTitleGold;
    this.tvVipDate = tvVipDate;
    this.tvYhqGold = tvYhqGold;
    this.viewLine = viewLine;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; passing false to
   * LayoutInflater.inflate keeps the root detached, so it is attached at most once, through
   * addView. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; findViewById searches the root itself and all of its
   * descendants.
   */
  @NonNull
  public static ActivityOrderDetailVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw, so lookups stop at the first missing id. For example, if clPay is absent,
    // clAll and clCoupon are found, id is left at R.id.clPay, and the exception names that id.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.imgCoverGold;
      ImageView imgCoverGold = rootView.findViewById(id);
      if (imgCoverGold == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.priceTvGold;
      TextView priceTvGold = rootView.findViewById(id);
      if (priceTvGold == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvPayStaGold;
      TextView tvPayStaGold = rootView.findViewById(id);
      if (tvPayStaGold == null) {
        break missingId;
      }

      id = R.id.tvPriceGold;
      TextView tvPriceGold = rootView.findViewById(id);
      if (tvPriceGold == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = rootView.findViewById(id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvSfjeGold;
      TextView tvSfjeGold = rootView.findViewById(id);
      if (tvSfjeGold == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = rootView.findViewById(id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tvYhqGold;
      TextView tvYhqGold = rootView.findViewById(id);
      if (tvYhqGold == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = rootView.findViewById(id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityOrderDetailVipBinding((ConstraintLayout) rootView, clAll, clCoupon, clPay,
          imgCoverGold, ivBack, priceTvGold, rvDetail, tvPayStaGold, tvPriceGold, tvRedo, tvRefund,
          tvSfjeGold, tvTitleGold, tvVipDate, tvYhqGold, viewLine, viewWhiteBg);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
