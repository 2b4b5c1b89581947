/*
 * Binds the item_jps_order_list_loading layout: a ConstraintLayout root with twelve children, ten
 * text views and two image views, each kept in a public final field. inflate creates the hierarchy
 * and hands its root to bind. bind looks the children up in field order and either builds the
 * binding with all twelve or throws a NullPointerException naming the first id it could not find.
 * The ids mix naming styles, such as tvPrice and tv_product_name, and each lookup uses its id
 * exactly as declared, so renaming one in the layout means changing it here too.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemJpsOrderListLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goTvTime;

  @NonNull
  public final ImageView imgPic;

  /**
   * ImageView found by iv_product_name. The text field tvProductName uses the separate id
   * tv_product_name.
   */
  @NonNull
  public final ImageView ivProductName;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Thirteen views arrive in field order: the root first, then the twelve children as bind found
   * them.
   */
  private ItemJpsOrderListLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goTvTime, @NonNull ImageView imgPic, @NonNull ImageView ivProductName,
      @NonNull TextView numTv, @NonNull TextView tvOrderTime, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMark, @NonNull TextView tvProductName,
      @NonNull TextView tvProductType, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.goTvTime = goTvTime;
    this.imgPic = imgPic;
    this.ivProductName = ivProductName;
    this.numTv = numTv;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStatus = tvPayStatus;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJpsOrderListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so layout params declared on the root are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJpsOrderListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. The parent receives it
    // through addView and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jps_order_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJpsOrderListLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that failed.
    missingId: {
      id = R.id.goTvTime;
      TextView goTvTime = rootView.findViewById(id);
      if (goTvTime == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_product_name;
      ImageView ivProductName = rootView.findViewById(id);
      if (ivProductName == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceMark;
      TextView tvPriceMark = rootView.findViewById(id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if the root is another type.
      return new ItemJpsOrderListLoadingBinding((ConstraintLayout) rootView, goTvTime, imgPic,
          ivProductName, numTv, tvOrderTime, tvPayStatus, tvPrice, tvPriceMark, tvProductName,
          tvProductType, tvTitle, tvTitle2);
    }
    // For example, if tvPrice is missing, the lookups stop there and the message ends with the
    // resource name for tvPrice, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
