/*
 * Holds typed references to the views of the item_gold_say_product_info_rv layout, whose root is a
 * CardView holding text views and one image view. Both inflate overloads call bind, which resolves
 * each child by id in field order and throws a NullPointerException naming the first one absent.
 * layoutMain is the root itself, cast to CardView, so it and getRoot return the same object.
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

public final class ItemGoldSayProductInfoRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  /**
   * Same instance as rootView; assigned by casting the root, not by id lookup.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvCityName;

  private ItemGoldSayProductInfoRvBinding(@NonNull CardView rootView, @NonNull TextView buyTv,
      @NonNull TextView descTv, @NonNull ImageView iv, @NonNull CardView layoutMain,
      @NonNull TextView nameTv, @NonNull TextView peopleTv, @NonNull TextView priceTv,
      @NonNull TextView tagTv, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.peopleTv = peopleTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only contributes layout params;
    // attachment is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoRvBinding bind(@NonNull View rootView) {
    int id;
    // The block's break jumps past the return; since each step writes id before searching, id then
    // names the first missing view.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break the block; a root that is not a
      // CardView throws ClassCastException before peopleTv and the later lookups run.
      CardView layoutMain = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.peopleTv;
      TextView peopleTv = rootView.findViewById(id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // Reached only after all seven id lookups succeed; the root fills both rootView and
      // layoutMain.
      return new ItemGoldSayProductInfoRvBinding((CardView) rootView, buyTv, descTv, iv, layoutMain,
          nameTv, peopleTv, priceTv, tagTv, tvCityName);
    }
    // getResourceName gives the package:id/name form, e.g. a layout without peopleTv produces a
    // message ending in id/peopleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
