/*
 * Binds the dialog_exchange_coupon layout: a ConstraintLayout named clSubmit, an EditText, two
 * ImageViews and a TextView, all inside a LinearLayout root. inflate builds the tree and passes it
 * to bind, which searches for the five children in a fixed order and stops with
 * NullPointerException at the first id it cannot find. Fields are final and set only by the
 * private constructor, so every binding holds exactly the views found at bind time.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogExchangeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etExchangeCode,
      @NonNull ImageView ivClear, @NonNull ImageView ivHand, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etExchangeCode = etExchangeCode;
    this.ivClear = ivClear;
    this.ivHand = ivHand;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's declared layout params are ignored and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params because attachToRoot is false; addView below attaches
    // the view and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // For example, if iv_clear is absent, the break happens with id equal to R.id.iv_clear, the
    // message names that entry, and ivHand and tv_update_title are not searched.
    missingId: {
      id = R.id.clSubmit;
      ConstraintLayout clSubmit = rootView.findViewById(id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      EditText etExchangeCode = rootView.findViewById(id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Requires the top element to be a LinearLayout; any other type throws ClassCastException
      // once all five lookups have passed.
      return new DialogExchangeCouponBinding((LinearLayout) rootView, clSubmit, etExchangeCode,
          ivClear, ivHand, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
