/*
 * Wraps the item_image_ad_banner layout, whose root is a ConstraintLayout holding three image
 * views found by id. inflate creates the view hierarchy and hands its root to bind. bind looks up
 * image, image_2 and iv_video_play in that order and throws a NullPointerException naming the
 * first id not found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemImageAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Only reachable through bind, after all three lookups succeeded.
   */
  private ItemImageAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so that inflate returns the item root, not the parent,
    // for bind to search.
    View root = inflater.inflate(R.layout.item_image_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAdBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups. A root of another type passes
      // the id checks and then fails here with ClassCastException.
      return new ItemImageAdBannerBinding((ConstraintLayout) rootView, image, image2, ivVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
