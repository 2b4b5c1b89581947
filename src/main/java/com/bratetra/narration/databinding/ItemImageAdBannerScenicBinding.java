/*
 * Holds typed references to the root ConstraintLayout and the two ImageViews of
 * item_image_ad_banner_scenic. Inflating passes the new tree to bind, which looks up image before
 * iv_video_play and stops at the first one that is absent. Only when both are found does it return
 * a holder, and that holder's getRoot yields the same root.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemImageAdBannerScenicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemImageAdBannerScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.image = image;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdBannerScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's XML layout attributes
    // against, so they are dropped. The caller must supply layout parameters when it adds the view
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdBannerScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_ad_banner_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAdBannerScenicBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      return new ItemImageAdBannerScenicBinding((ConstraintLayout) rootView, image, ivVideoPlay);
    }
    // Control reaches this line only by a break, so id still holds the last id that was tried. For
    // example, if image is found but iv_video_play is not, the message names iv_video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
