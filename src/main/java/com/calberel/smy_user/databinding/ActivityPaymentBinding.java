/*
 * Binds the views of activity_payment to final fields. Either inflate method builds the tree with
 * the root detached, attaches it to parent when asked, and calls bind. bind looks up each id
 * beneath the root and throws, naming the first id that is absent; otherwise it hands the views to
 * the private constructor, so a built instance holds no null view. Each lookup also casts to the
 * field's declared type, so the layout must give each id a view of that type, including the
 * ConstraintLayout, RadioButton and MultipleStatusView fields. The root must be a LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.classic.common.MultipleStatusView;

/**
 * Holds the views of activity_payment that its callers use.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view given to bind, cast rather than looked up by id, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTipsTv;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clPayBottom;

  @NonNull
  public final ConstraintLayout clThreePay;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ConstraintLayout cltCoupon;

  @NonNull
  public final ConstraintLayout cltCouponCard;

  @NonNull
  public final ConstraintLayout cltGold;

  @NonNull
  public final ConstraintLayout cltNoMoney;

  @NonNull
  public final ConstraintLayout cltUniversalCoupon;

  @NonNull
  public final ConstraintLayout cltWallet;

  @NonNull
  public final TextView couponTipsTv;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView labelDescIv;

  @NonNull
  public final TextView labelIv;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout lltOrder;

  /**
   * Typed as the imported MultipleStatusView, so the view with id multipleStatus must be that
   * class or a subclass of it.
   */
  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeUp;

  @NonNull
  public final RadioButton rbPaytypeWallet;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCq;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Declared as LinearLayout, not TextView, so text methods of TextView cannot be called on it,
   * and the layout's tvPay view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTagTop;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * tvTip and tvTips are separate views, with ids tvTip and tv_tips; mixing them up writes to the
   * wrong view.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUniversalCouponMoney;

  @NonNull
  public final TextView tvUpTip;

  @NonNull
  public final TextView tvYhMoney;

  @NonNull
  public final TextView tvbalance;

  /**
   * Arguments are positional and many share TextView or ConstraintLayout, so any change to this
   * list must be made in the same place in the call at the end of bind, or views are swapped
   * without a compile error.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTipsTv,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clGoods,
      @NonNull ConstraintLayout clPayBottom, @NonNull ConstraintLayout clThreePay,
      @NonNull ConstraintLayout clUp, @NonNull ConstraintLayout clWechat,
      @NonNull ConstraintLayout cltCoupon, @NonNull ConstraintLayout cltCouponCard,
      @NonNull ConstraintLayout cltGold, @NonNull ConstraintLayout cltNoMoney,
      @NonNull ConstraintLayout cltUniversalCoupon, @NonNull ConstraintLayout cltWallet,
      @NonNull TextView couponTipsTv, @NonNull ImageView imgPic, @NonNull TextView labelDescIv,
      @NonNull TextView labelIv, @NonNull LinearLayout llCoupon, @NonNull LinearLayout lltOrder,
      @NonNull MultipleStatusView multipleStatus, @NonNull RadioButton rbPaytypeAlipay,
      @NonNull RadioButton rbPaytypeUp, @NonNull RadioButton rbPaytypeWallet,
      @NonNull RadioButton rbPaytypeWechat, @NonNull TextView tvCardMoney,
      @NonNull TextView tvCountPrice, @NonNull TextView tvCq, @NonNull TextView tvDetails,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginalPrice, @NonNull LinearLayout tvPay,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceTagTop,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvTip, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUniversalCouponMoney, @NonNull TextView tvUpTip,
      @NonNull TextView tvYhMoney, @NonNull TextView tvbalance) {
    this.rootView = rootView;
    this.cardTipsTv = cardTipsTv;
    this.clAli = clAli;
    this.clGoods = clGoods;
    this.clPayBottom = clPayBottom;
    this.clThreePay = clThreePay;
    this.clUp = clUp;
    this.clWechat = clWechat;
    this.cltCoupon = cltCoupon;
    this.cltCouponCard = cltCouponCard;
    this.cltGold = cltGold;
    this.cltNoMoney = cltNoMoney;
    this.cltUniversalCoupon = cltUniversalCoupon;
    this.cltWallet = cltWallet;
    this.couponTipsTv = couponTipsTv;
    this.imgPic = imgPic;
    this.labelDescIv = labelDescIv;
    this.labelIv = labelIv;
    this.llCoupon = llCoupon;
    this.lltOrder = lltOrder;
    this.multipleStatus = multipleStatus;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeUp = rbPaytypeUp;
    this.rbPaytypeWallet = rbPaytypeWallet;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvCardMoney = tvCardMoney;
    this.tvCountPrice = tvCountPrice;
    this.tvCq = tvCq;
    this.tvDetails = tvDetails;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTagTop = tvPriceTagTop;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUniversalCouponMoney = tvUniversalCouponMoney;
    this.tvUpTip = tvUpTip;
    this.tvYhMoney = tvYhMoney;
    this.tvbalance = tvbalance;
  }

  /**
   * Returns the view given to bind, the top of the tree that holds every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; without a parent, LayoutInflater cannot build layout params for
   * the root, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back; with true, inflate would
    // return parent, and bind would search and cast parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in this order; reordering the lookups changes which missing id is reported
   * first when several are absent.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id whose lookup failed.
    int id;
    // For example, if cltGold is absent, the nine earlier lookups pass, id becomes R.id.cltGold,
    // the null result breaks out, and the message names cltGold; ids after it are never looked up.
    missingId: {
      id = R.id.cardTipsTv;
      TextView cardTipsTv = rootView.findViewById(id);
      if (cardTipsTv == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase while fields are camelCase, so the field clAli
      // maps to the id cl_ali; search the layout by the id string, not by the field name.
      id = R.id.cl_ali;
      ConstraintLayout clAli = rootView.findViewById(id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.clGoods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.clPayBottom;
      ConstraintLayout clPayBottom = rootView.findViewById(id);
      if (clPayBottom == null) {
        break missingId;
      }

      id = R.id.cl_three_pay;
      ConstraintLayout clThreePay = rootView.findViewById(id);
      if (clThreePay == null) {
        break missingId;
      }

      id = R.id.cl_up;
      ConstraintLayout clUp = rootView.findViewById(id);
      if (clUp == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.cltCoupon;
      ConstraintLayout cltCoupon = rootView.findViewById(id);
      if (cltCoupon == null) {
        break missingId;
      }

      id = R.id.cltCouponCard;
      ConstraintLayout cltCouponCard = rootView.findViewById(id);
      if (cltCouponCard == null) {
        break missingId;
      }

      id = R.id.cltGold;
      ConstraintLayout cltGold = rootView.findViewById(id);
      if (cltGold == null) {
        break missingId;
      }

      id = R.id.cltNoMoney;
      ConstraintLayout cltNoMoney = rootView.findViewById(id);
      if (cltNoMoney == null) {
        break missingId;
      }

      id = R.id.cltUniversalCoupon;
      ConstraintLayout cltUniversalCoupon = rootView.findViewById(id);
      if (cltUniversalCoupon == null) {
        break missingId;
      }

      id = R.id.cltWallet;
      ConstraintLayout cltWallet = rootView.findViewById(id);
      if (cltWallet == null) {
        break missingId;
      }

      id = R.id.couponTipsTv;
      TextView couponTipsTv = rootView.findViewById(id);
      if (couponTipsTv == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.labelDescIv;
      TextView labelDescIv = rootView.findViewById(id);
      if (labelDescIv == null) {
        break missingId;
      }

      id = R.id.labelIv;
      TextView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.lltOrder;
      LinearLayout lltOrder = rootView.findViewById(id);
      if (lltOrder == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      // The assignment casts to MultipleStatusView; a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_up;
      RadioButton rbPaytypeUp = rootView.findViewById(id);
      if (rbPaytypeUp == null) {
        break missingId;
      }

      // This id is camelCase, unlike the other three radio button ids; the binding only stores the
      // four RadioButton references, and nothing here keeps their checked states in step.
      id = R.id.rbPaytypeWallet;
      RadioButton rbPaytypeWallet = rootView.findViewById(id);
      if (rbPaytypeWallet == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tvCardMoney;
      TextView tvCardMoney = rootView.findViewById(id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvCq;
      TextView tvCq = rootView.findViewById(id);
      if (tvCq == null) {
        break missingId;
      }

      // ActivityLoyaltyRewardsBinding also looks up the id tv_details; each lookup is limited to
      // rootView, so each binding gets the view from its own tree.
      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // A view with id tvPay that is not a LinearLayout throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTagTop;
      TextView tvPriceTagTop = rootView.findViewById(id);
      if (tvPriceTagTop == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUniversalCouponMoney;
      TextView tvUniversalCouponMoney = rootView.findViewById(id);
      if (tvUniversalCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvUpTip;
      TextView tvUpTip = rootView.findViewById(id);
      if (tvUpTip == null) {
        break missingId;
      }

      id = R.id.tvYhMoney;
      TextView tvYhMoney = rootView.findViewById(id);
      if (tvYhMoney == null) {
        break missingId;
      }

      id = R.id.tvbalance;
      TextView tvbalance = rootView.findViewById(id);
      if (tvbalance == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, cardTipsTv, clAli, clGoods,
          clPayBottom, clThreePay, clUp, clWechat, cltCoupon, cltCouponCard, cltGold, cltNoMoney,
          cltUniversalCoupon, cltWallet, couponTipsTv, imgPic, labelDescIv, labelIv, llCoupon,
          lltOrder, multipleStatus, rbPaytypeAlipay, rbPaytypeUp, rbPaytypeWallet, rbPaytypeWechat,
          tvCardMoney, tvCountPrice, tvCq, tvDetails, tvNumber, tvOriginalPrice, tvPay, tvPayPrice,
          tvPrice, tvPriceTagTop, tvRechargeAmount, tvTip, tvTips, tvTitle, tvUnitPrice,
          tvUniversalCouponMoney, tvUpTip, tvYhMoney, tvbalance);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, such as one
    // ending in id/cltGold.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need not declare it; a layout that drops a
    // required id fails on its first binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
