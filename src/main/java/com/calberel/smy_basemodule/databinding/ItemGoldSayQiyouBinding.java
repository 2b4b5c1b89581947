/*
 * Binds the item_gold_say_qiyou layout, rooted in a shadow layout, to seven view fields. inflate
 * builds the view tree and hands its root to bind, which resolves buyTv, iv, nameTv, priceTv,
 * tv_people and tv_tag by id and uses the root itself as layoutMain. bind either builds the
 * complete binding or throws with the name of the first id it cannot find.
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

public final class ItemGoldSayQiyouBinding implements ViewBinding {
  /**
   * Top of the tree and the value of getRoot; it must be a ShadowLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView, since the root carries this id; bind fills it by cast, with no
   * lookup.
   */
  @NonNull
  public final ShadowLayout layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTag;

  private ItemGoldSayQiyouBinding(@NonNull ShadowLayout rootView, @NonNull TextView buyTv,
      @NonNull ImageView iv, @NonNull ShadowLayout layoutMain, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView tvPeople, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tvPeople = tvPeople;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayQiyouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes give no layout params until a container is
    // chosen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayQiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand so bind receives this root
    // and not the parent, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_say_qiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayQiyouBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Uses the root directly and skips the null check; a non-ShadowLayout root throws
      // ClassCastException here, after buyTv and iv were found.
      ShadowLayout layoutMain = (ShadowLayout) rootView;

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

      // The field names tvPeople and tvTag come from the ids tv_people and tv_tag.
      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemGoldSayQiyouBinding((ShadowLayout) rootView, buyTv, iv, layoutMain, nameTv,
          priceTv, tvPeople, tvTag);
    }
    // For example, a layout without tv_tag passes five lookups, breaks with id set to R.id.tv_tag,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
