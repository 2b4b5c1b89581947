/*
 * Holds typed references to the home_item_new_course layout. That layout is a LinearLayout root
 * with two ImageViews, the layout_price and ll_tag LinearLayouts, a view under id line, and six
 * TextViews. Both inflate overloads end in bind, which resolves every child by id in a fixed
 * order. It either returns a binding holding all of them or throws a NullPointerException carrying
 * the resource name of the first absent id. The object stores references only, and callers fill
 * text and images through the public final fields.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class HomeItemNewCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  /**
   * This refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Typed as plain View, so the element under id line may be any view class; bind checks only that
   * it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShortBrief;

  private HomeItemNewCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutPrice, @NonNull View line, @NonNull LinearLayout llTag,
      @NonNull TextView tvName, @NonNull TextView tvPayNum, @NonNull TextView tvPrice,
      @NonNull TextView tvQi, @NonNull TextView tvRank, @NonNull TextView tvShortBrief) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.layoutMain = layoutMain;
    this.layoutPrice = layoutPrice;
    this.line = line;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvRank = tvRank;
    this.tvShortBrief = tvShortBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here, so a non-null parent only contributes layout params for the
    // root. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_new_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewCourseBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the labelled block knows which one
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root that is not a LinearLayout throws
      // ClassCastException here, but only after iv_cover and iv_rank have been found.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = (TextView) rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = (TextView) rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_short_brief;
      TextView tvShortBrief = (TextView) rootView.findViewById(id);
      if (tvShortBrief == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and layoutMain end up holding
      // one reference.
      return new HomeItemNewCourseBinding((LinearLayout) rootView, ivCover, ivRank, layoutMain,
          layoutPrice, line, llTag, tvName, tvPayNum, tvPrice, tvQi, tvRank, tvShortBrief);
    }
    // Example: with every id present except tv_price, the lookups up to tv_pay_num succeed. id is
    // then set to R.id.tv_price and the break lands here, so the exception names
    // package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
