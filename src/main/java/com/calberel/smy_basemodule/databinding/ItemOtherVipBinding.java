/*
 * Binds the item_other_vip layout, whose root is a CardView. inflate builds the tree, and bind
 * finds four children by id in a fixed order; the private constructor runs only when all four
 * exist. No field here is an alias of the root; every public field comes from a child lookup.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemOtherVipBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvSymbolRmb;

  private ItemOtherVipBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOri, @NonNull TextView tvSymbolRmb) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvSymbolRmb = tvSymbolRmb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent is used only for the root's layout params; attachment, if asked for,
    // follows through addView, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_other_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      // If iv_bg is absent, the block exits with id equal to R.id.iv_bg, and tv_price and the
      // later ids are not searched.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = rootView.findViewById(id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new ItemOtherVipBinding((CardView) rootView, ivBg, tvPrice, tvPriceOri, tvSymbolRmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
