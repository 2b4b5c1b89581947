/*
 * Binds the item_coupon_card_invalid layout: a root ConstraintLayout with two inner
 * ConstraintLayouts, a DividerView from smy_basemodule, four ImageViews, a LinearLayout and eight
 * TextViews. inflate loads the layout and passes its root to bind. bind first exposes the root
 * itself as cl, then resolves sixteen child ids in a fixed order, throwing a NullPointerException
 * that names the first one absent. Once built, the holder's seventeen public fields and its root
 * are all non-null and final.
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

public final class ItemCouponCardInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets this to the root view, so cl and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * dotted_line must be a DividerView from com.calberel.smy_basemodule.widght, or the assignment
   * in bind throws ClassCastException.
   */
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
   * Private; bind is its only caller and passes the root twice, as rootView and as cl.
   */
  private ItemCouponCardInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull DividerView dottedLine, @NonNull ImageView ivExpand,
      @NonNull ImageView ivFlag, @NonNull ImageView ivIcon, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutBalance, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvPrice,
      @NonNull TextView tvRecord, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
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
  public static ItemCouponCardInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and its root's layout_ attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCardInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the card's own ConstraintLayout, which bind casts.
    // Attachment happens only through addView, with a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_card_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to ConstraintLayout before any lookup, so a root of another type throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemCouponCardInvalidBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    int id;
    // The sixteen ids mix camelCase (clBottom, ivIcon, tvDesc) and snake_case (dotted_line,
    // tv_tip), and each must match the layout's id exactly. For example, if tvDesc and tv_tip are
    // both absent, the message names tvDesc because it is checked earlier.
    missingId: {
      id = R.id.clBottom;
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
      // layout_balance must be a LinearLayout; a different class under that id throws
      // ClassCastException here instead of the missing-view error.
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

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the eight TextViews, so swapping two of them would still compile but bind
      // the wrong views.
      return new ItemCouponCardInvalidBinding((ConstraintLayout) rootView, cl, clBottom, clTop,
          dottedLine, ivExpand, ivFlag, ivIcon, ivStatus, layoutBalance, tvBalance, tvDate, tvDesc,
          tvExpand, tvPrice, tvRecord, tvTip, tvTitle);
    }
    // Reached only via break; id names the single lookup that returned null, and lookups after it
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
