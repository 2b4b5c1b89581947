/*
 * Binds the dialog_card_coupon layout: a close ImageView, a LinearLayout named llEmpty, a
 * RecyclerView and two TextViews under a LinearLayout root. Callers inflate it, optionally
 * attaching it to a parent, and bind resolves each child by id in a fixed order. bind throws
 * NullPointerException carrying the resource name of the first absent id, so a binding is only
 * ever built with all five children present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogCardCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddCoupon;

  @NonNull
  public final TextView tvOk;

  private DialogCardCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rv, @NonNull TextView tvAddCoupon,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvAddCoupon = tvAddCoupon;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's declared layout params and leaves the view
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still shapes its layout
    // params; addView below then attaches it, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_card_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // If rv is missing, id holds R.id.rv at the break and getResourceName turns it into a full
    // name of the form package:id/rv for the message; iv_close and llEmpty have already been found
    // by then, and tvAddCoupon and tvOk are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddCoupon;
      TextView tvAddCoupon = rootView.findViewById(id);
      if (tvAddCoupon == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new DialogCardCouponBinding((LinearLayout) rootView, ivClose, llEmpty, rv, tvAddCoupon,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
