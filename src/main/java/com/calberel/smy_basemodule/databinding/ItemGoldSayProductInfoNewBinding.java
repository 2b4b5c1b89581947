/*
 * Holds typed references to the views of the item_gold_say_product_info_new layout: a FrameLayout
 * root with several text views, one image view and a plain View named viewLine. Both inflate
 * overloads call bind, which resolves each child by id in field order and throws a
 * NullPointerException naming the first one absent. layoutMain is not a separate child but the
 * root itself, so getRoot and layoutMain return the same object.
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

import com.calberel.smy_basemodule.R;

public final class ItemGoldSayProductInfoNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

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
  public final View viewLine;

  private ItemGoldSayProductInfoNewBinding(@NonNull FrameLayout rootView, @NonNull TextView buyTv,
      @NonNull TextView descTv, @NonNull ImageView iv, @NonNull FrameLayout layoutMain,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView tagTv,
      @NonNull TextView tvCityName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.tvCityName = tvCityName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only derives layout params from parent; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id; a break therefore leaves id pointing at the view
    // that was not found, and later lookups are skipped.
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

      // No lookup here: the root doubles as layoutMain, so the cast throws ClassCastException if
      // the layout root is not a FrameLayout, and there is no id to report.
      FrameLayout layoutMain = (FrameLayout) rootView;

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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded; the root is passed both as rootView and
      // as layoutMain.
      return new ItemGoldSayProductInfoNewBinding((FrameLayout) rootView, buyTv, descTv, iv,
          layoutMain, nameTv, priceTv, tagTv, tvCityName, viewLine);
    }
    // getResourceName turns the recorded id into its package:id/name form, e.g. a layout without
    // view_line yields a message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
