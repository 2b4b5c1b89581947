/*
 * Binds the video-play layout: a ConstraintLayout root with a back ImageView and a MyVideoJzvdStd
 * view. inflate builds the tree and calls bind. bind looks up img_back and then jzvdStd, building
 * the holder when both are present and throwing with the first missing id's name otherwise.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.jzvd.MyVideoJzvdStd;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyVideoJzvdStd jzvdStd;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull MyVideoJzvdStd jzvdStd) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.jzvdStd = jzvdStd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot is false. The following
    // addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      // The assignment relies on findViewById's generic return, so a view with this id of another
      // class throws ClassCastException here rather than returning null.
      MyVideoJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws if the layout root is any other type.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, imgBack, jzvdStd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
