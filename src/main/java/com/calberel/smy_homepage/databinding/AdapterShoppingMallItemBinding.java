/*
 * Wraps the adapter_shopping_mall_item layout in typed view references. inflate builds the view
 * tree from that layout resource and then calls bind, which finds each required child by id and
 * passes them all to the private constructor. The fields are final, so a binding keeps the views
 * of one inflated tree for as long as it is held. getRoot returns the outer ConstraintLayout that
 * holds the other views.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;

public final class AdapterShoppingMallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBuy;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvPriceUp;

  private AdapterShoppingMallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull ConstraintLayout lltImg, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceBuy, @NonNull TextView tvPriceFlag,
      @NonNull TextView tvPriceUp) {
    this.rootView = rootView;
    this.img = img;
    this.lltImg = lltImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceBuy = tvPriceBuy;
    this.tvPriceFlag = tvPriceFlag;
    this.tvPriceUp = tvPriceUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent to resolve
    // against and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so the root's layout params are built for it. Attaching is
    // always done by the addView below, so passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_shopping_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingMallItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // lltImg is not looked up by id. It is the root view itself, so lltImg and getRoot() return
      // the same object. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException, but only after img has been found.
      ConstraintLayout lltImg = (ConstraintLayout) rootView;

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

      id = R.id.tv_price_buy;
      TextView tvPriceBuy = rootView.findViewById(id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = rootView.findViewById(id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_price_up;
      TextView tvPriceUp = rootView.findViewById(id);
      if (tvPriceUp == null) {
        break missingId;
      }

      return new AdapterShoppingMallItemBinding((ConstraintLayout) rootView, img, lltImg, tvName,
          tvPrice, tvPriceBuy, tvPriceFlag, tvPriceUp);
    }
    // id still holds the id of the lookup that failed, so only the first missing view is reported.
    // For example, a layout that has img and tv_name but lacks tv_price produces a message with
    // tv_price's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
