/*
 * Holds typed references to the views of the head_scenic_home layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up each required child by id and throws, naming the first one it cannot find. When
 * all are present, it passes them to the private constructor, which only stores them. The root
 * must be a ConstraintLayout, because bind casts it and also exposes it a second time as
 * layoutMain.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * non-null once an instance exists.
 */
public final class HeadScenicHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also stored in layoutMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView clIntro;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final TextView imgVr;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOpentime;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final ConstraintLayout llGuide;

  /**
   * llPic and llPic1 come from two distinct ids, llPic and ll_pic, so they refer to two different
   * views in the layout.
   */
  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final FrameLayout llPunch;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWhite;

  /**
   * Does no null checks of its own; it relies on bind having found every view before calling it.
   */
  private HeadScenicHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BannerLayout bannerLayout,
      @NonNull ConstraintLayout clContent, @NonNull ImageView clIntro,
      @NonNull FrameLayout flBanner, @NonNull TextView imgVr, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGuide, @NonNull ImageView ivHeaderPic2,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOpentime, @NonNull MyJzvdStd jzvdStd,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutMain,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutVideo,
      @NonNull ConstraintLayout llGuide, @NonNull LinearLayout llPic, @NonNull LinearLayout llPic1,
      @NonNull FrameLayout llPunch, @NonNull LinearLayout llTag, @NonNull TextView tvA,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvEnName,
      @NonNull TextView tvGuide, @NonNull TextView tvName, @NonNull TextView tvOpenDetail,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPicCount, @NonNull TextView tvShortIntro,
      @NonNull TextView tvVideoCount, @NonNull View viewLine, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerLayout = bannerLayout;
    this.clContent = clContent;
    this.clIntro = clIntro;
    this.flBanner = flBanner;
    this.imgVr = imgVr;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivGuide = ivGuide;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivLogo = ivLogo;
    this.ivOpentime = ivOpentime;
    this.jzvdStd = jzvdStd;
    this.layoutAddress = layoutAddress;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.llGuide = llGuide;
    this.llPic = llPic;
    this.llPic1 = llPic1;
    this.llPunch = llPunch;
    this.llTag = llTag;
    this.tvA = tvA;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvEnName = tvEnName;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvOpenDetail = tvOpenDetail;
    this.tvOpenTime = tvOpenTime;
    this.tvPicCount = tvPicCount;
    this.tvShortIntro = tvShortIntro;
    this.tvVideoCount = tvVideoCount;
    this.viewLine = viewLine;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params.
    // Attaching happens through addView below, so inflate returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.head_scenic_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root is already in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static HeadScenicHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before it searches, so at any break id holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.animation_view;
      // findViewById searches rootView and all its descendants. The result is assigned without an
      // explicit cast, so a view of another class under this id fails with ClassCastException
      // instead of the missing-view error.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      ImageView clIntro = rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.img_vr;
      TextView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_opentime;
      ImageView ivOpentime = rootView.findViewById(id);
      if (ivOpentime == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      // The root is taken directly rather than found by id. This cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.llGuide;
      ConstraintLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // A separate lookup from llPic above: the id ll_pic differs from llPic, so the two views are
      // found independently.
      id = R.id.ll_pic;
      LinearLayout llPic1 = rootView.findViewById(id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.ll_punch;
      FrameLayout llPunch = rootView.findViewById(id);
      if (llPunch == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_detail;
      TextView tvOpenDetail = rootView.findViewById(id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      TextView tvShortIntro = rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require.
      return new HeadScenicHomeBinding((ConstraintLayout) rootView, animationView, bannerLayout,
          clContent, clIntro, flBanner, imgVr, ivAddress, ivArrow, ivGuide, ivHeaderPic2, ivLogo,
          ivOpentime, jzvdStd, layoutAddress, layoutMain, layoutTop, layoutVideo, llGuide, llPic,
          llPic1, llPunch, llTag, tvA, tvAddress, tvDistance, tvEnName, tvGuide, tvName,
          tvOpenDetail, tvOpenTime, tvPicCount, tvShortIntro, tvVideoCount, viewLine, viewWhite);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. A missing
    // tv_name, for example, is then reported ending in id/tv_name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and through either inflate overload, so no partly built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
