/*
 * Binds the item_coupon_exchange_invalid layout to typed fields for its image, text and container
 * views. The inflate overloads inflate the layout, optionally add it to a parent, and then hand
 * the root to bind. bind performs one ordered findViewById per required id and returns an
 * immutable holder only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The root is also exposed as cl, so it must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.DividerView;
import com.calberel.smy_user.R;

public final class ItemCouponExchangeInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to build one is bind, which guarantees that each of these views was
   * actually found.
   */
  private ItemCouponExchangeInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull DividerView dottedLine,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFlag, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llNum, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvExpand,
      @NonNull TextView tvNumber, @NonNull TextView tvRecord, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.dottedLine = dottedLine;
    this.ivExpand = ivExpand;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.layoutBalance = layoutBalance;
    this.llBalance = llBalance;
    this.llNum = llNum;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvNumber = tvNumber;
    this.tvRecord = tvRecord;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponExchangeInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExchangeInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root. The parent, when
    // given, only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_coupon_exchange_invalid, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExchangeInvalidBinding bind(@NonNull View rootView) {
    // Casting first means a non-ConstraintLayout root fails with a ClassCastException before any
    // lookup runs.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    // Updated before each lookup, so it always identifies the id whose lookup last ran, which is
    // the missing one after a break.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; success returns
    // from inside it.
    missingId: {
      id = R.id.clBottom;
      // Lookups run in declaration order and stop at the first null. For example, if iv_flag and
      // ll_num are both absent, only iv_flag is reported.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      DividerView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCouponExchangeInvalidBinding((ConstraintLayout) rootView, cl, clBottom, clTop,
          dottedLine, ivExpand, ivFlag, ivIcon, ivStatus, layoutBalance, llBalance, llNum,
          tvBalance, tvDate, tvDesc, tvExpand, tvNumber, tvRecord, tvTip, tvTitle);
    }
    // Converts the numeric id into its readable package:type/name resource name, so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
