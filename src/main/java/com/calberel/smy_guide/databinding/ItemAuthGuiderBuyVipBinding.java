/*
 * Holds typed references to six views of the item_auth_guider_buy_vip layout under a
 * ConstraintLayout root. bind resolves each child by id in a fixed order and builds the holder
 * only if all six are found. Otherwise it throws an exception naming the first missing id. The
 * inflate overloads only create the tree, optionally attach it, and delegate to bind.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAuthGuiderBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the headers in similar bindings, this container is a child found by id, not the root.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  private ItemAuthGuiderBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull LinearLayout llFlag, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llFlag = llFlag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGuiderBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGuiderBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root, and attaching is left
    // to the check below. A true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_auth_guider_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGuiderBuyVipBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported. If ll_flag and tv_price are both absent,
      // only ll_flag appears in the message.
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = rootView.findViewById(id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. With every id present but a root that
      // is not a ConstraintLayout, the failure is a ClassCastException here rather than the
      // missing-view error.
      return new ItemAuthGuiderBuyVipBinding((ConstraintLayout) rootView, clContent, llFlag, tvDesc,
          tvName, tvPrice, tvPriceFlag);
    }
    // id holds whichever constant was assigned just before the failed lookup, so the resource name
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
