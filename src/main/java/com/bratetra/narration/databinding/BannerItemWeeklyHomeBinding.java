/*
 * Wraps the view tree of the banner_item_weekly_home layout and exposes its header image, its
 * play-tag image and its MyVideoView as final fields. Both inflate overloads build the tree and
 * then call bind, and existing trees can be passed to bind directly. bind looks up each child by
 * id and builds the holder only when every lookup succeeds.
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

import com.calberel.smy_basemodule.widght.MyVideoView;
import com.bratetra.narration.R;

public final class BannerItemWeeklyHomeBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final MyVideoView vv;

  private BannerItemWeeklyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivPlayTag, @NonNull MyVideoView vv) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPlayTag = ivPlayTag;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemWeeklyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemWeeklyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the inflater build layout params from
    // parent without adding the view to it. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.banner_item_weekly_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemWeeklyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play_tag;
      ImageView ivPlayTag = rootView.findViewById(id);
      if (ivPlayTag == null) {
        break missingId;
      }

      id = R.id.vv;
      MyVideoView vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      return new BannerItemWeeklyHomeBinding((ConstraintLayout) rootView, ivHeader, ivPlayTag, vv);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // absent view. For example, it names iv_play_tag when iv_header was found but iv_play_tag was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
