/*
 * Binds the adapter_item_vip_together_1 layout, whose root is a CardView holding one ImageView and
 * two TextViews. inflate creates the tree and passes its root to bind. bind finds the three
 * children by ID and either returns a binding whose fields are all non-null or throws, naming the
 * first ID that was missing.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterItemVipTogether1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemVipTogether1Binding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvPriceOld, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvPriceOld = tvPriceOld;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipTogether1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipTogether1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it is left to the attachToParent
    // check, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_vip_together_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipTogether1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookup order is iv_bg, tv_price_old, tv_title. A layout missing both tv_price_old and
    // tv_title reports tv_price_old, because the break happens before tv_title is searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = (TextView) rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a CardView.
      return new AdapterItemVipTogether1Binding((CardView) rootView, ivBg, tvPriceOld, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
