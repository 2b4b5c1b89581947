/*
 * Binds adapter_ancient_build_album_video, a CardView root holding two ImageViews and a TextView.
 * inflate creates the tree and passes its root to bind. bind finds img, iv_play and tv_name in
 * that order and stops at the first one absent. The resulting binding keeps final references to
 * these views for the caller.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout file adapter_ancient_build_album_video.xml
 * The view binding allows you to easily write code to interact with views
 */
public final class AdapterAncientBuildAlbumVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView img;

  /**
   * 开始播放-图标
   */
  @NonNull
  public final ImageView ivPlay;

  /**
   * 视频名
   */
  @NonNull
  public final TextView tvName;

  private AdapterAncientBuildAlbumVideoBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView ivPlay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAncientBuildAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAncientBuildAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the CardView root rather than the parent. addView
    // then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ancient_build_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAncientBuildAlbumVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A missing view breaks out with id still set, so the error names the first absent view; views
    // after it are not looked up.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // error.
      return new AdapterAncientBuildAlbumVideoBinding((CardView) rootView, img, ivPlay, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example package:id/iv_play, so no caller needs to
    // map the number back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
