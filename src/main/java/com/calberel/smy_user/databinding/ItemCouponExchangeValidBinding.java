/*
 * Gives typed, final references to the views of the item_coupon_exchange_valid layout, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and hand it to bind, which can
 * also take a tree inflated elsewhere. bind finds each child by ID in a fixed order and passes
 * them all to the private constructor. The first child it cannot find ends the work with a
 * NullPointerException naming that ID. The root is cast to ConstraintLayout and stored twice, as
 * rootView and as cl.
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
 * Instances come only from bind, because the constructor is private, so each public field is
 * non-null once an instance exists.
 */
public final class ItemCouponExchangeValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so cl and getRoot() return the same
   * object.
   */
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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Stores the references without checking them; the null checks happen in bind before this runs.
   */
  private ItemCouponExchangeValidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull DividerView dottedLine,
      @NonNull ImageView ivExpand, @NonNull ImageView ivIcon, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llNum, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvNumber,
      @NonNull TextView tvRecord, @NonNull TextView tvStatus, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.dottedLine = dottedLine;
    this.ivExpand = ivExpand;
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
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * view is attached nowhere.
   */
  @NonNull
  public static ItemCouponExchangeValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build fitting layout parameters, since false is always passed to the
   * inflater. Attaching is done afterwards with addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemCouponExchangeValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_exchange_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCouponExchangeValidBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the ID that failed. Later lookups are skipped, so only the first missing view
    // is reported.
    missingId: {
      // This cast comes before every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      // Reached only when all nineteen lookups found a view; the root fills both the rootView and
      // cl slots.
      return new ItemCouponExchangeValidBinding((ConstraintLayout) rootView, cl, clBottom, clTop,
          dottedLine, ivExpand, ivIcon, ivStatus, layoutBalance, llBalance, llNum, tvBalance,
          tvDate, tvDesc, tvExpand, tvNumber, tvRecord, tvStatus, tvTip, tvTitle, tvUse);
    }
    // Example: a tree holding every view except tv_use passes the first eighteen checks and
    // arrives here with id equal to R.id.tv_use, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
