/*
 * Gives typed access to the item_research_product layout: an image plus city name, minimum price,
 * name and number TextViews under a LinearLayout root. inflate builds the view tree and passes it
 * to bind, which searches the five ids in a fixed order. bind returns a binding only when every
 * one is found, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemResearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemResearchProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCityName, @NonNull TextView tvMinPrice, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCityName = tvCityName;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the item detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done by the explicit addView, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_research_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Each search updates id first, so after a break id names the failed view. If iv_image and
    // tv_city_name resolve and tv_min_price is absent, the message names tv_min_price and tv_name
    // and tv_num are not searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only with all five views found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemResearchProductBinding((LinearLayout) rootView, ivImage, tvCityName,
          tvMinPrice, tvName, tvNum);
    }
    // The resource name of the failed id is appended to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
