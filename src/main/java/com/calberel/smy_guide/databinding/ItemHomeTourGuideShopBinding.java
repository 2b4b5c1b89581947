/*
 * Binds the item_home_tour_guide_shop layout to a holder with an image, a minimum-price text and a
 * name text, under a ConstraintLayout root that also serves as clHead. Both inflate forms end in
 * bind. Bind resolves iv_image, tv_min_price and tv_name in turn and throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ItemHomeTourGuideShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  private ItemHomeTourGuideShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivImage, @NonNull TextView tvMinPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivImage = ivImage;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTourGuideShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this form leaves the root with no parent, so no container layout params apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTourGuideShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the actual attach happens in the
    // branch below.
    View root = inflater.inflate(R.layout.item_home_tour_guide_shop, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTourGuideShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      final ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      // tv_name is checked last, so it is named in the error only when the image and price views
      // were both found.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeTourGuideShopBinding((ConstraintLayout) rootView, clHead, ivImage,
          tvMinPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
