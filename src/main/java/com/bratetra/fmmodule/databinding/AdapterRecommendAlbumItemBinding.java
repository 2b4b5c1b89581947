/*
 * Binds the views of the adapter_recommend_album_item layout to typed final fields, so callers can
 * reach them without looking them up again. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up five required child views in a fixed order, and either builds the
 * binding or throws an exception naming the first missing ID. The fields are set once in the
 * private constructor and the instance holds no other state.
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

public final class AdapterRecommendAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverRight;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecommendAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverRight, @NonNull TextView tvClicks,
      @NonNull TextView tvDur, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverRight = ivCoverRight;
    this.tvClicks = tvClicks;
    this.tvDur = tvDur;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while attaching is left to the check below. Callers must pass a non-null parent when
    // attachToParent is true, because otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_recommend_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just searched, so
    // the code after the block reports exactly the first missing view. For example, a layout
    // without tv_dur fails with a message ending in :id/tv_dur, even if tv_title is missing as
    // well.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_right;
      ImageView ivCoverRight = (ImageView) rootView.findViewById(id);
      if (ivCoverRight == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = (TextView) rootView.findViewById(id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // therefore fails here with a ClassCastException, and only after all five children were
      // found.
      return new AdapterRecommendAlbumItemBinding((ConstraintLayout) rootView, ivCover,
          ivCoverRight, tvClicks, tvDur, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
