/*
 * Binds the views of the adapter_coupon_receive_center_item layout, whose root is a LinearLayout,
 * into one object. Both inflate overloads end in bind. bind looks up the eleven child views by id
 * in a fixed order and passes them to the private constructor, so an instance exists only when
 * every view was found. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that id.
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

import com.lihang.ShadowLayout;
import com.calberel.smy_user.R;

public final class AdapterCouponReceiveCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUseDesc;

  /**
   * Looked up under R.id.viewLine but typed as the com.lihang ShadowLayout, so the layout must use
   * that class at that id.
   */
  @NonNull
  public final ShadowLayout viewLine;

  /**
   * bind is the only caller shown, and it checks each view for null first, so the NonNull markers
   * hold for every instance.
   */
  private AdapterCouponReceiveCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull ImageView ivArrow, @NonNull TextView tvAction,
      @NonNull TextView tvDesc, @NonNull TextView tvDescription, @NonNull TextView tvDiscount,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvUseDesc, @NonNull ShadowLayout viewLine) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.ivArrow = ivArrow;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvUseDesc = tvUseDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponReceiveCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponReceiveCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container; passing false
    // makes inflate return the item root rather than the parent, and attaching is done by hand
    // below. With attachToParent true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_coupon_receive_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponReceiveCenterItemBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so when a break leaves the block it still holds the id of
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This id and tv_use_desc are snake_case while the Java fields are camelCase; a rename in
      // the layout has to keep these exact ids.
      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMoneySymbol;
      TextView tvMoneySymbol = rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_use_desc;
      TextView tvUseDesc = rootView.findViewById(id);
      if (tvUseDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ShadowLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new AdapterCouponReceiveCenterItemBinding((LinearLayout) rootView, clCoupon, ivArrow,
          tvAction, tvDesc, tvDescription, tvDiscount, tvMoneySymbol, tvName, tvTag, tvUseDesc,
          viewLine);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // layout without tvTag fails with a message ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
