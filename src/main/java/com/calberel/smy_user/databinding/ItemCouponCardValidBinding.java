/*
 * Binds the item_coupon_card_valid layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either use an inflate overload, which inflates the layout and then
 * delegates to bind, or pass an already inflated root straight to bind. bind looks up each
 * required id under the root in a fixed order. It builds the immutable holder only when every
 * lookup succeeds, and the first absent id ends the search and is reported in a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it both for
 * getRoot and for the cl field.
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

public final class ItemCouponCardValidBinding implements ViewBinding {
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
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemCouponCardValidBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull DividerView dottedLine, @NonNull ImageView ivExpand, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutBalance, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvExpand,
      @NonNull TextView tvPrice, @NonNull TextView tvRecord, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.dottedLine = dottedLine;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.layoutBalance = layoutBalance;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvPrice = tvPrice;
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
  public static ItemCouponCardValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCardValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is always false here and is done by addView below, so the returned root is the
    // item itself and not the parent.
    View root = inflater.inflate(R.layout.item_coupon_card_valid, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCardValidBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException, before any id is looked up.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    // Holds the most recent id looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the error path; a full pass returns from
    // inside it instead.
    missingId: {
      id = R.id.clBottom;
      // findViewById searches the root and its descendants. The checks run in this order, so if
      // both dotted_line and tv_tip are absent, the message names dotted_line.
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      return new ItemCouponCardValidBinding((ConstraintLayout) rootView, cl, clBottom, clTop,
          dottedLine, ivExpand, ivIcon, ivStatus, layoutBalance, tvBalance, tvDate, tvDesc,
          tvExpand, tvPrice, tvRecord, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
