/*
 * Binds adapter_coupon_new_dialog_item, a ConstraintLayout item whose root is exposed twice, as
 * getRoot() and as cl. Twelve further child views are found by id. inflate turns the layout into
 * views and hands the root to bind. bind looks up each child in a fixed order and, if all are
 * present, passes them to the private constructor, which stores them in final fields. An instance
 * therefore exists only when every listed view was found, and a missing view ends bind with an
 * exception that names it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterCouponNewDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so it carries no checked state of its own; bind only needs an
   * ImageView at R.id.cb.
   */
  @NonNull
  public final ImageView cb;

  /**
   * Refers to the same view as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flCb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup for it needs no cast, and any view type at R.id.view_left
   * satisfies bind.
   */
  @NonNull
  public final View viewLeft;

  private AdapterCouponNewDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cb, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flCb, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.cb = cb;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.flCb = flCb;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponNewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponNewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.adapter_coupon_new_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponNewDialogItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = (ImageView) rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      // The root is reused here without a lookup. If it is not a ConstraintLayout, this cast
      // throws ClassCastException, and any later missing view is not reported.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The ids here mix naming styles, such as clBottom, fl_cb and tvDesc, and each must match
      // the layout's id exactly as written.
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_cb;
      FrameLayout flCb = (FrameLayout) rootView.findViewById(id);
      if (flCb == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // Arguments go to the constructor in its parameter order. Several share a type, so swapping
      // two of the same type would still compile but bind the wrong views.
      return new AdapterCouponNewDialogItemBinding((ConstraintLayout) rootView, cb, cl, clBottom,
          clTop, flCb, ivIcon, ivStatus, tvBalance, tvDate, tvDesc, tvPrice, tvTitle, viewLeft);
    }
    // Example: with cb present but view_left absent, every lookup before view_left passes and id
    // ends as R.id.view_left, so the message names view_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
