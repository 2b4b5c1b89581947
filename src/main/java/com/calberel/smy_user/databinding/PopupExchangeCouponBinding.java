/*
 * Gives typed access to the popup_exchange_coupon layout. Its LinearLayout root holds an
 * exchange-code input, clear and close icons, a submit area, a RecyclerView, several labels and a
 * bottom section. inflate creates the view tree, and bind resolves its thirteen children in a
 * fixed order, returning one object that keeps them all together with the root. Any absent child
 * stops binding at that point and raises a NullPointerException carrying that child's resource
 * name, so a partly bound instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class PopupExchangeCouponBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot. Its static type is LinearLayout, so the root element of the
   * layout must be one for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPlatform;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmitTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast. The lookup accepts any
   * view type with this id.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances arise only from bind, after each of the thirteen lookups has returned
   * non-null.
   */
  private PopupExchangeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull EditText etExchangeCode,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull LinearLayout layoutPlatform,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvHint,
      @NonNull TextView tvSubmitTitle, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvUpdateTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.etExchangeCode = etExchangeCode;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.layoutPlatform = layoutPlatform;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvSubmitTitle = tvSubmitTitle;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails on addView after inflation. With it false, the
   * parent, if given, only supplies layout parameters for the root.
   */
  @NonNull
  public static PopupExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is named when more than one is missing: clSubmit is
    // reported before anything else, and viewBottom only if all the others were found.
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_platform;
      LinearLayout layoutPlatform = rootView.findViewById(id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit_title;
      TextView tvSubmitTitle = rootView.findViewById(id);
      if (tvSubmitTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view message.
      return new PopupExchangeCouponBinding((LinearLayout) rootView, clSubmit, etExchangeCode,
          ivClear, ivClose, layoutPlatform, llBottom, rv, tvHint, tvSubmitTitle, tvTip, tvTipTitle,
          tvUpdateTitle, viewBottom);
    }
    // id still holds the value set just before the failed lookup. For example, after R.id.rv comes
    // back null it is R.id.rv, and getResourceName yields its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
