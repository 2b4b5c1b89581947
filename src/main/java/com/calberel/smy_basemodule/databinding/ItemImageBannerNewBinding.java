/*
 * Binds the item_image_banner_new layout: a ConstraintLayout root holding an image view and an
 * iv_video_play image view. inflate produces the hierarchy and passes its root to bind. bind finds
 * both children by id, image first, and throws naming whichever is missing first.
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

public final class ItemImageBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideoPlay;

  private ItemImageBannerNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivVideoPlay) {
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
  public static ItemImageBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is the item root. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_image_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      return new ItemImageBannerNewBinding((ConstraintLayout) rootView, image, ivVideoPlay);
    }
    // Reached only via break, and id still holds the lookup that failed. A missing image therefore
    // reports image even if iv_video_play is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
