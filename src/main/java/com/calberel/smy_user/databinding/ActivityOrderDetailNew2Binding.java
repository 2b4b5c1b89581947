/*
 * Wraps the order-detail layout's view tree in an object whose final fields point at its views, so
 * callers read them without repeated lookups. Callers either use an inflate overload, which always
 * ends in bind, or pass an already-inflated root straight to bind. bind looks up each required
 * view by ID in a fixed order and hands all 30 of them, plus the root, to the private constructor.
 * The first ID not found aborts construction with an exception naming it. Once built, the object
 * only holds references and does no further lookups.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MarqueeTextView;
import com.calberel.smy_user.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

/**
 * Every field is final and set once in the constructor, and only bind creates instances, so each
 * view field is non-null whenever an instance exists.
 */
public final class ActivityOrderDetailNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponCard;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clUniversalCoupon;

  @NonNull
  public final RoundCornerImageView imgCoverGold;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefaultTeam;

  @NonNull
  public final TextView labelTvGold;

  @NonNull
  public final LinearLayout llJoinTeam;

  @NonNull
  public final TextView priceTvGold;

  @NonNull
  public final TextView productNumTvGold;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvCardGold;

  @NonNull
  public final TextView tvPayStaGold;

  @NonNull
  public final TextView tvPriceGold;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvSfjeGold;

  @NonNull
  public final MarqueeTextView tvTeamMsg;

  @NonNull
  public final TextView tvTeamMustLook;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvUniversalCoupon;

  @NonNull
  public final TextView tvYhqGold;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. The argument order must match the call in bind: many parameters share the type
   * TextView, so a swap would compile but wire fields to the wrong views.
   */
  private ActivityOrderDetailNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCouponCard, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clRefund, @NonNull ConstraintLayout clUniversalCoupon,
      @NonNull RoundCornerImageView imgCoverGold, @NonNull ImageView ivBack,
      @NonNull ImageView ivDefaultTeam, @NonNull TextView labelTvGold,
      @NonNull LinearLayout llJoinTeam, @NonNull TextView priceTvGold,
      @NonNull TextView productNumTvGold, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvCardGold, @NonNull TextView tvPayStaGold, @NonNull TextView tvPriceGold,
      @NonNull TextView tvRedo, @NonNull TextView tvRefund, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvSfjeGold, @NonNull MarqueeTextView tvTeamMsg,
      @NonNull TextView tvTeamMustLook, @NonNull TextView tvTeamName, @NonNull TextView tvTip,
      @NonNull TextView tvTitleGold, @NonNull TextView tvUniversalCoupon,
      @NonNull TextView tvYhqGold, @NonNull View viewLine, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCoupon = clCoupon;
    this.clCouponCard = clCouponCard;
    this.clPay = clPay;
    this.clRefund = clRefund;
    this.clUniversalCoupon = clUniversalCoupon;
    this.imgCoverGold = imgCoverGold;
    this.ivBack = ivBack;
    this.ivDefaultTeam = ivDefaultTeam;
    this.labelTvGold = labelTvGold;
    this.llJoinTeam = llJoinTeam;
    this.priceTvGold = priceTvGold;
    this.productNumTvGold = productNumTvGold;
    this.rvDetail = rvDetail;
    this.tvCardGold = tvCardGold;
    this.tvPayStaGold = tvPayStaGold;
    this.tvPriceGold = tvPriceGold;
    this.tvRedo = tvRedo;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
    this.tvSfjeGold = tvSfjeGold;
    this.tvTeamMsg = tvTeamMsg;
    this.tvTeamMustLook = tvTeamMustLook;
    this.tvTeamName = tvTeamName;
    this.tvTip = tvTip;
    this.tvTitleGold = tvTitleGold;
    this.tvUniversalCoupon = tvUniversalCoupon;
    this.tvYhqGold = tvYhqGold;
    this.viewLine = viewLine;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Returns the same object passed to bind, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityOrderDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the layout's own root rather than the
   * parent; when attachToParent is true the root is added afterwards with addView, which requires
   * parent to be non-null. A non-null parent still lets the inflater build layout params for the
   * root.
   */
  @NonNull
  public static ActivityOrderDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if rootView holds every required view, otherwise throws
   * NullPointerException naming the first missing ID; rootView must also be a ConstraintLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailNew2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; completing every
    // lookup returns from inside it, so code after the block only runs for a missing view.
    missingId: {
      id = R.id.clAll;
      // findViewById searches rootView and its descendants; the cast assumes the view with this ID
      // has the declared type, and a mismatch throws ClassCastException instead of reaching the
      // missing-ID path.
      ConstraintLayout clAll = (ConstraintLayout) rootView.findViewById(id);
      if (clAll == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if clAll is found but clCoupon is not, id equals
      // R.id.clCoupon at the break and the message names clCoupon, even if later views are also
      // missing.
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clCouponCard;
      ConstraintLayout clCouponCard = (ConstraintLayout) rootView.findViewById(id);
      if (clCouponCard == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = (ConstraintLayout) rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.clRefund;
      ConstraintLayout clRefund = (ConstraintLayout) rootView.findViewById(id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.clUniversalCoupon;
      ConstraintLayout clUniversalCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (clUniversalCoupon == null) {
        break missingId;
      }

      id = R.id.imgCoverGold;
      RoundCornerImageView imgCoverGold = (RoundCornerImageView) rootView.findViewById(id);
      if (imgCoverGold == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_default_team;
      ImageView ivDefaultTeam = (ImageView) rootView.findViewById(id);
      if (ivDefaultTeam == null) {
        break missingId;
      }

      id = R.id.labelTvGold;
      TextView labelTvGold = (TextView) rootView.findViewById(id);
      if (labelTvGold == null) {
        break missingId;
      }

      id = R.id.llJoinTeam;
      LinearLayout llJoinTeam = (LinearLayout) rootView.findViewById(id);
      if (llJoinTeam == null) {
        break missingId;
      }

      id = R.id.priceTvGold;
      TextView priceTvGold = (TextView) rootView.findViewById(id);
      if (priceTvGold == null) {
        break missingId;
      }

      id = R.id.productNumTvGold;
      TextView productNumTvGold = (TextView) rootView.findViewById(id);
      if (productNumTvGold == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = (RecyclerView) rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvCardGold;
      TextView tvCardGold = (TextView) rootView.findViewById(id);
      if (tvCardGold == null) {
        break missingId;
      }

      id = R.id.tvPayStaGold;
      TextView tvPayStaGold = (TextView) rootView.findViewById(id);
      if (tvPayStaGold == null) {
        break missingId;
      }

      id = R.id.tvPriceGold;
      TextView tvPriceGold = (TextView) rootView.findViewById(id);
      if (tvPriceGold == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = (TextView) rootView.findViewById(id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = (TextView) rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvSfjeGold;
      TextView tvSfjeGold = (TextView) rootView.findViewById(id);
      if (tvSfjeGold == null) {
        break missingId;
      }

      id = R.id.tv_team_msg;
      MarqueeTextView tvTeamMsg = (MarqueeTextView) rootView.findViewById(id);
      if (tvTeamMsg == null) {
        break missingId;
      }

      id = R.id.tv_team_must_look;
      TextView tvTeamMustLook = (TextView) rootView.findViewById(id);
      if (tvTeamMustLook == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = (TextView) rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = (TextView) rootView.findViewById(id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvUniversalCoupon;
      TextView tvUniversalCoupon = (TextView) rootView.findViewById(id);
      if (tvUniversalCoupon == null) {
        break missingId;
      }

      id = R.id.tvYhqGold;
      TextView tvYhqGold = (TextView) rootView.findViewById(id);
      if (tvYhqGold == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so no cast is needed and a view of any type with this ID is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = rootView.findViewById(id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // Every local is non-null here; rootView is cast only now, so a root of another type fails
      // after all lookups have succeeded.
      return new ActivityOrderDetailNew2Binding((ConstraintLayout) rootView, clAll, clCoupon,
          clCouponCard, clPay, clRefund, clUniversalCoupon, imgCoverGold, ivBack, ivDefaultTeam,
          labelTvGold, llJoinTeam, priceTvGold, productNumTvGold, rvDetail, tvCardGold,
          tvPayStaGold, tvPriceGold, tvRedo, tvRefund, tvRefundPrice, tvSfjeGold, tvTeamMsg,
          tvTeamMustLook, tvTeamName, tvTip, tvTitleGold, tvUniversalCoupon, tvYhqGold, viewLine,
          viewWhiteBg);
    }
    // Turns the failing ID into its resource name in package:type/entry form for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not define the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
