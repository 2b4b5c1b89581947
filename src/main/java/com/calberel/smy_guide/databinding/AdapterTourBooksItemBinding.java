/*
 * Gives direct, typed access to the views of the adapter_tour_books_item layout. Both inflate
 * methods end in bind, and a caller can also pass an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing view ends the search with an exception that names its id. The root
 * view and lltImg are the same ConstraintLayout.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterTourBooksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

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

  private AdapterTourBooksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout lltImg, @NonNull TextView tvName,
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
  public static AdapterTourBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params are not generated for any container and nothing is attached,
    // so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, because with true LayoutInflater returns the
    // parent rather than the item root and bind would search the wrong view. Attaching is done by
    // hand below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_tour_books_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourBooksItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // lltImg is the root itself, so it needs no lookup or null check, but a root of another type
      // fails with ClassCastException.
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

      // Because the same root cast fills rootView, getRoot() and lltImg return one object.
      return new AdapterTourBooksItemBinding((ConstraintLayout) rootView, img, lltImg, tvName,
          tvPrice, tvPriceBuy, tvPriceFlag, tvPriceUp);
    }
    // id still holds the failed lookup's id; for example, if tv_name is absent, the message names
    // tv_name and the price views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
