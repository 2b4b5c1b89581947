/*
 * Holds typed references to the home_item_new_course_scenic layout, which has the same ids and
 * order of lookups as the plain course item. The difference is that iv_cover must be a
 * RoundCornerImageView. Both inflate overloads end in bind, which walks the children in a fixed
 * order. It returns a binding holding every reference, or throws a NullPointerException naming the
 * first id that findViewById could not resolve.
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
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class HomeItemNewCourseScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because of this type, the view under iv_cover must be a RoundCornerImageView or a subclass. A
   * plain ImageView there makes bind throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  /**
   * This is the root view itself, the same object held in rootView.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * As a plain View, this id is checked only for presence, never for class.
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

  private HomeItemNewCourseScenicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivCover, @NonNull ImageView ivRank,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutPrice, @NonNull View line,
      @NonNull LinearLayout llTag, @NonNull TextView tvName, @NonNull TextView tvPayNum,
      @NonNull TextView tvPrice, @NonNull TextView tvQi, @NonNull TextView tvRank,
      @NonNull TextView tvShortBrief) {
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
  public static HomeItemNewCourseScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewCourseScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachToParent true relies on addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item_new_course_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewCourseScenicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The cast is applied to whatever findViewById returns. A null result passes the cast and is
      // caught by the check below, while a wrong type throws here.
      RoundCornerImageView ivCover = (RoundCornerImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the two image
      // lookups have succeeded.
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

      // rootView is cast a second time, so rootView and layoutMain refer to the same LinearLayout.
      return new HomeItemNewCourseScenicBinding((LinearLayout) rootView, ivCover, ivRank, layoutMain,
          layoutPrice, line, llTag, tvName, tvPayNum, tvPrice, tvQi, tvRank, tvShortBrief);
    }
    // Example: if every child except tv_short_brief exists, all earlier lookups pass and id is
    // R.id.tv_short_brief when the break lands here. The message then ends with
    // package:id/tv_short_brief.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
