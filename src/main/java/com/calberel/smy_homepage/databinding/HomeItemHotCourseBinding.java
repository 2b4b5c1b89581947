/*
 * Holds typed references to the views of the home_item_hot_course layout, whose root is a
 * LinearLayout holding a cover image, a tag LinearLayout and three TextViews. The inflate
 * overloads only create the view hierarchy and hand it to bind, which performs one lookup per
 * child and stops at the first absent one.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemHotCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView peopleSizeTv;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private HomeItemHotCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout mainLayout, @NonNull TextView peopleSizeTv,
      @NonNull LinearLayout tagLl, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.peopleSizeTv = peopleSizeTv;
    this.tagLl = tagLl;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it;
    // attachToParent is honoured separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHotCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the code after it, which turns the last
    // assigned id into a full resource name for the exception message.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // mainLayout is the same object as rootView, obtained by cast rather than lookup.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.peopleSizeTv;
      TextView peopleSizeTv = rootView.findViewById(id);
      if (peopleSizeTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemHotCourseBinding((LinearLayout) rootView, ivCover, mainLayout,
          peopleSizeTv, tagLl, tvNum, tvTitle);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
