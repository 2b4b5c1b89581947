/*
 * Binds the item_select_universal_coupon layout, exposing its icons, nested layouts and text views
 * as typed fields for item code. The inflate overloads build the tree and delegate to bind. bind
 * resolves fourteen children by id in a fixed order and either builds the binding or throws with
 * the name of the first missing id. The root also serves as the cl field, so two fields refer to
 * one ConstraintLayout.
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

import com.calberel.smy_user.R;

public final class ItemSelectUniversalCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The generic findViewById result is cast to the declared type on assignment. The layout must
   * therefore use a LinearLayout for this id, although the name matches clTop, which is a
   * ConstraintLayout; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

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
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectUniversalCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cl, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivExpand, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llNum, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvExpand, @NonNull TextView tvNumber, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.layoutBalance = layoutBalance;
    this.llBalance = llBalance;
    this.llNum = llNum;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUniversalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUniversalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The add, when requested, happens explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.item_select_universal_coupon, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, so parent must then be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUniversalCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks stop at the first null in the order below. For example, if both tv_date and tv_title
    // are absent, only tv_date is reported.
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      // The root is taken without an id check. Because this cast comes before the remaining
      // lookups, a root that is not a ConstraintLayout throws ClassCastException here, before any
      // later id is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.clBottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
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

      // rootView and cl receive the same instance, cast twice from the passed root.
      return new ItemSelectUniversalCouponBinding((ConstraintLayout) rootView, cbQx, cl, clBottom,
          clTop, ivExpand, ivIcon, layoutBalance, llBalance, llNum, tvBalance, tvDate, tvExpand,
          tvNumber, tvTip, tvTitle);
    }
    // The numeric id is turned into its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
