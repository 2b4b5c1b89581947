/*
 * Holds the views of the item_filter_image layout. container is the root ConstraintLayout itself,
 * so only iv_photo and tv_max_count are searched for. bind checks those two in that order and
 * fails on the first one that is absent. inflate produces the view tree and defers to bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFilterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMaxCount;

  private ItemFilterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivPhoto,
      @NonNull TextView tvMaxCount) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.tvMaxCount = tvMaxCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the new root. The view joins the parent through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterImageBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore gives
      // ClassCastException even when iv_photo and tv_max_count are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = rootView.findViewById(id);
      if (tvMaxCount == null) {
        break missingId;
      }

      return new ItemFilterImageBinding((ConstraintLayout) rootView, container, ivPhoto,
          tvMaxCount);
    }
    // If both children are missing, the message names iv_photo, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
