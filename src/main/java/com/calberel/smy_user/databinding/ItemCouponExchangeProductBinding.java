/*
 * Binds the item_coupon_exchange_product layout, a ConstraintLayout root with an image, title,
 * tag, price and buy views, to typed fields. Callers inflate through an overload that delegates to
 * bind, or call bind on a root they already have. bind resolves the ids one by one in a fixed
 * order and builds the immutable holder only if all are present. The first absent id aborts the
 * search with a NullPointerException carrying its resource name.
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

public final class ItemCouponExchangeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven child views already confirmed
   * non-null.
   */
  private ItemCouponExchangeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyTv, @NonNull ImageView iv, @NonNull LinearLayout llPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSoldCount, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.iv = iv;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvSoldCount = tvSoldCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExchangeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // while still returning the item root. Attachment, if any, happens explicitly below.
    View root = inflater.inflate(R.layout.item_coupon_exchange_product, parent, false);
    // A true flag needs a real parent even though the parameter is @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExchangeProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's id for the error
    // message.
    int id;
    // A failed lookup breaks out of this labeled block; only a complete pass reaches the return
    // inside it.
    missingId: {
      id = R.id.buyTv;
      // Lookups stop at the first null in this order. For example, if buyTv and tv_tag are both
      // absent, the exception names buyTv.
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = rootView.findViewById(id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after every lookup has succeeded.
      return new ItemCouponExchangeProductBinding((ConstraintLayout) rootView, buyTv, iv, llPrice,
          tvPrice, tvSoldCount, tvTag, tvTitle);
    }
    // getResourceName turns the stored numeric id into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
