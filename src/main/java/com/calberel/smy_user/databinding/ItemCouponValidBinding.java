/*
 * Gives typed references to twelve child views of the item_coupon_valid layout and its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind finds
 * every child by ID in a fixed order and constructs the instance, or throws a NullPointerException
 * naming the first ID it cannot find. A tree inflated elsewhere can be passed to bind directly.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.DividerView;
import com.calberel.smy_user.R;

/**
 * All fields are final and non-null on any instance, because the private constructor is reached
 * only from bind after every lookup succeeded.
 */
public final class ItemCouponValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponInfo;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Typed as Space, so the lookup in bind casts to that class and fails with ClassCastException if
   * the view under that ID has another type.
   */
  @NonNull
  public final Space marginSpacer;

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

  @NonNull
  public final TextView tvUse;

  private ItemCouponValidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponInfo, @NonNull DividerView dottedLine,
      @NonNull ImageView ivExpand, @NonNull LinearLayout layoutPrice, @NonNull Space marginSpacer,
      @NonNull TextView tvCondition, @NonNull TextView tvCoupon, @NonNull TextView tvDate,
      @NonNull TextView tvScope, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clCouponInfo = clCouponInfo;
    this.dottedLine = dottedLine;
    this.ivExpand = ivExpand;
    this.layoutPrice = layoutPrice;
    this.marginSpacer = marginSpacer;
    this.tvCondition = tvCondition;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvScope = tvScope;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given the XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, addView attaches the root, and
   * parent must then be non-null.
   */
  @NonNull
  public static ItemCouponValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponValidBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still set to the ID that failed, so checks after
    // it are skipped.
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

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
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

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root is cast here, so a wrong root type
      // shows up only after every lookup succeeded.
      return new ItemCouponValidBinding((ConstraintLayout) rootView, clCouponInfo, dottedLine,
          ivExpand, layoutPrice, marginSpacer, tvCondition, tvCoupon, tvDate, tvScope, tvTip,
          tvTitle, tvUse);
    }
    // Example: a tree lacking tv_use passes the first eleven checks and ends here with id equal to
    // R.id.tv_use, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
