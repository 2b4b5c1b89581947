/*
 * Gives typed references to eleven child views of the item_coupon_invalid layout plus its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which finds
 * each child by ID in a fixed order and builds the instance through the private constructor. A
 * tree inflated elsewhere can go straight to bind. A child that cannot be found stops bind with a
 * NullPointerException naming its ID.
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

/**
 * Each field is final and set once; since only bind calls the constructor, every field of a
 * returned instance is non-null.
 */
public final class ItemCouponInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponInfo;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponInfo, @NonNull DividerView dottedLine,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFlag, @NonNull LinearLayout layoutPrice,
      @NonNull TextView tvCondition, @NonNull TextView tvCoupon, @NonNull TextView tvDate,
      @NonNull TextView tvScope, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCouponInfo = clCouponInfo;
    this.dottedLine = dottedLine;
    this.ivExpand = ivExpand;
    this.ivFlag = ivFlag;
    this.layoutPrice = layoutPrice;
    this.tvCondition = tvCondition;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvScope = tvScope;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout parameters of the root are dropped and nothing is attached.
   */
  @NonNull
  public static ItemCouponInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; addView does that only when attachToParent is true,
   * which then requires parent to be non-null.
   */
  @NonNull
  public static ItemCouponInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the IDs may sit at any depth below
   * it.
   */
  @NonNull
  public static ItemCouponInvalidBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the ID it was looking for and jumps past the end of this block,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.cl_coupon_info;
      ConstraintLayout clCouponInfo = rootView.findViewById(id);
      if (clCouponInfo == null) {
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

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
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

      // The root is cast only here, after all eleven lookups. A root that is not a
      // ConstraintLayout therefore raises ClassCastException only when every child was found.
      return new ItemCouponInvalidBinding((ConstraintLayout) rootView, clCouponInfo, dottedLine,
          ivExpand, ivFlag, layoutPrice, tvCondition, tvCoupon, tvDate, tvScope, tvTip, tvTitle);
    }
    // Example: if cl_coupon_info is absent, the very first check breaks out, and the message names
    // that ID even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
