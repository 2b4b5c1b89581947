/*
 * Binds the item_home_tour_guide_share_cate layout to a holder with an image, a minimum-price text
 * and a name text; its ConstraintLayout root is also exposed as clHead. Inflate builds the tree
 * and calls bind. Bind checks iv_image, tv_min_price and tv_name in that order and throws a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemHomeTourGuideShareCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of rootView, filled from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  private ItemHomeTourGuideShareCateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeTourGuideShareCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent params to go into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTourGuideShareCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false here keeps attaching under the control of the attachToParent check
    // below, while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_home_tour_guide_share_cate, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTourGuideShareCateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view error.
      final ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // If iv_image was found but this view is absent, id now holds tv_min_price, and that is the
      // name the error reports.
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

      return new ItemHomeTourGuideShareCateBinding((ConstraintLayout) rootView, clHead, ivImage,
          tvMinPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
