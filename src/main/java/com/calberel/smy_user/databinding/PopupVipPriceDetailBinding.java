/*
 * Binds the views of the price detail popup, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the other popups here. inflate builds popup_vip_price_detail and passes its
 * root to bind. bind looks up the close icon, the list and the two text views in order, and builds
 * the instance only if all four exist.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 数据绑定
 */
public final class PopupVipPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Bound from R.id.tv_apply_price and, like the other fields, required by bind.
   */
  @NonNull
  public final TextView tvApplyPrice;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private PopupVipPriceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvApplyPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvApplyPrice = tvApplyPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns ConstraintLayout, so a layout whose top view is of another type fails at the cast in
   * bind instead.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.popup_vip_price_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipPriceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing id, which stays in id for the error message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_apply_price;
      TextView tvApplyPrice = rootView.findViewById(id);
      if (tvApplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PopupVipPriceDetailBinding((ConstraintLayout) rootView, ivClose, rv, tvApplyPrice,
          tvTitle);
    }
    // For example, with rv absent, the message ends in id/rv, and tv_apply_price and tv_title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
