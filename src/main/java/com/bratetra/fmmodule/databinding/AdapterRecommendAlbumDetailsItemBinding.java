/*
 * Holds the three views of one adapter_recommend_album_details_item row. inflate creates the
 * layout, and bind finds iv_cover, tv_clicks and tv_title under the root, throwing a
 * NullPointerException with the resource name of the first missing id. The returned binding
 * therefore always has all three fields set.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class AdapterRecommendAlbumDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecommendAlbumDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvClicks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvClicks = tvClicks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendAlbumDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendAlbumDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the row's layout parameters
    // from it. addView is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommend_album_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendAlbumDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The root must be a ConstraintLayout for
      // this cast to pass.
      return new AdapterRecommendAlbumDetailsItemBinding((ConstraintLayout) rootView, ivCover,
          tvClicks, tvTitle);
    }
    // Reached only when a lookup broke out of the block, with id still set to that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
