/*
 * Holds typed references to the views of the item_gold_say_product_info_new_index layout, whose
 * root is a ShadowLayout from the com.lihang library. Both inflate overloads call bind, which
 * resolves ten children by id in field order and throws a NullPointerException naming the first
 * one absent. Here layoutMain is a FrameLayout found by id inside the root, not the root itself,
 * so it gets the same missing-id check as the text and image views. The binding keeps the found
 * views in final fields.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemGoldSayProductInfoNewIndexBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  /**
   * A child of the ShadowLayout root, distinct from what getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvSoldCountStr;

  @NonNull
  public final TextView tvTag;

  private ItemGoldSayProductInfoNewIndexBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView buyTv, @NonNull TextView descTv, @NonNull ImageView iv,
      @NonNull FrameLayout layoutMain, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView tagTv, @NonNull TextView tvCityName, @NonNull TextView tvSoldCountStr,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.tvCityName = tvCityName;
    this.tvSoldCountStr = tvSoldCountStr;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; parent still supplies layout params,
    // and the addView below must have a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_new_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // identifies that view for the error message below.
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

      // Unlike the other product item bindings, layoutMain is looked up by its own id here, so a
      // layout missing layout_main fails with that id in the message.
      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.tv_sold_count_str;
      TextView tvSoldCountStr = rootView.findViewById(id);
      if (tvSoldCountStr == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; a different root type throws
      // ClassCastException after all ten lookups have passed.
      return new ItemGoldSayProductInfoNewIndexBinding((ShadowLayout) rootView, buyTv, descTv, iv,
          layoutMain, nameTv, priceTv, tagTv, tvCityName, tvSoldCountStr, tvTag);
    }
    // For example, a missing tv_sold_count_str passes eight lookups, leaves id at
    // R.id.tv_sold_count_str, and the message ends in id/tv_sold_count_str.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
