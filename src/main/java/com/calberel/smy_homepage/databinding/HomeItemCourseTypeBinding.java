/*
 * Holds typed references to the views of the home_item_course_type layout, a ConstraintLayout root
 * with two ImageViews, a GifView and a TextView. Either inflate overload ends in bind, which looks
 * the children up in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so a returned object has every field set.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class HomeItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GifView ivLive;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout linearFastLogin;

  @NonNull
  public final TextView tvName;

  private HomeItemCourseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull GifView ivLive, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout linearFastLogin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLive = ivLive;
    this.ivTag = ivTag;
    this.linearFastLogin = linearFastLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, so a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.home_item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found; if ivIcon and tvName were both absent, the message names ivIcon because
    // it is checked first.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_live;
      GifView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // linearFastLogin is the root itself rather than a found child, so this cast fails with
      // ClassCastException, before tvName is even checked, if the root is not a ConstraintLayout.
      ConstraintLayout linearFastLogin = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeItemCourseTypeBinding((ConstraintLayout) rootView, ivIcon, ivLive, ivTag,
          linearFastLogin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
