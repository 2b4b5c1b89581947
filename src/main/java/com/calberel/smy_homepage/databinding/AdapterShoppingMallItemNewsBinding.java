/*
 * Gives typed access to the views of the adapter_shopping_mall_item_news layout. inflate creates
 * the tree from the layout resource, and bind then resolves every required child by id before the
 * private constructor stores them in final fields. getRoot hands back the outer ConstraintLayout.
 * If any of the ids checked in bind is absent from the layout, no binding is produced and a
 * NullPointerException names that id.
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

public final class AdapterShoppingMallItemNewsBinding implements ViewBinding {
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

  private AdapterShoppingMallItemNewsBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterShoppingMallItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's layout_ attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingMallItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent by itself; the parent only shapes the root's layout
    // params. When attachToParent is true, the parent must be non-null, or the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shopping_mall_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingMallItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // lltImg skips the id lookup and reuses the root, so it is the same object getRoot()
      // returns. A root that is not a ConstraintLayout fails with ClassCastException at this cast,
      // after the img lookup has passed.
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

      return new AdapterShoppingMallItemNewsBinding((ConstraintLayout) rootView, img, lltImg, tvName,
          tvPrice, tvPriceBuy, tvPriceFlag, tvPriceUp);
    }
    // id is left at the lookup that broke out. For example, a layout with every view except
    // tv_price_flag reports tv_price_flag's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
