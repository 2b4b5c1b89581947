/*
 * Binds the item_gold_say_product_info_rv_new layout to typed fields, with a shadow layout at the
 * top instead of a card. inflate parses the layout and passes the root to bind. bind looks up
 * eight children by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. Unlike the card-based product item bindings,
 * this one has no field for the root under a separate id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemGoldSayProductInfoRvNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to ShadowLayout, so binding a view with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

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

  private ItemGoldSayProductInfoRvNewBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView buyTv, @NonNull TextView descTv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView peopleTv, @NonNull TextView priceTv,
      @NonNull TextView tagTv, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.peopleTv = peopleTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoRvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoRvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; the parent
    // only supplies layout params, and it is added by hand afterwards when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_rv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoRvNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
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
      // findViewById searches the root and all of its descendants, and the result is cast to the
      // field's type on assignment, so a view with this id but of another class throws
      // ClassCastException rather than reaching the null check.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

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

      // The cast runs only after all eight lookups succeed, so a missing child is reported before
      // a wrong root type is.
      return new ItemGoldSayProductInfoRvNewBinding((ShadowLayout) rootView, buyTv, descTv, iv,
          nameTv, peopleTv, priceTv, tagTv, tvCityName);
    }
    // Because each lookup sets id just before it runs, id names the lookup that returned null,
    // e.g. a layout lacking tv_city_name fails at the last step with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
