/*
 * Holds typed references to the views of the course-play layout, so callers read fields instead of
 * repeating id lookups. An instance comes from one of the two inflate methods, which inflate
 * R.layout.activity_course_play and pass the root to bind, or from calling bind directly on a view
 * tree the caller already has. bind looks up each required view by id in a fixed order and builds
 * the object only when every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first id it could not find. Once built, every field is final and points into the same tree that
 * getRoot returns.
 */
package com.bratetra.course.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.basecomponet.jzvd.MySpeedJzvdStd;
import com.bratetra.course.R;

/**
 * Instances are made only through the private constructor, which only bind calls, so each field
 * refers to a view that was present in the tree when bind ran.
 */
public final class ActivityCoursePlayBinding implements ViewBinding {
  /**
   * The top-level view of the layout and the value getRoot returns. layoutMain refers to this same
   * object, because bind reuses the root instead of searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout commonTabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutGroupPay;

  /**
   * Same object as rootView. No id lookup stands behind it, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutSinglePay;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagStatus;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSinglePay;

  @NonNull
  public final TextView tvSinglePayFlag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTuanNum;

  @NonNull
  public final TextView tvTuanPay;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Declared with the project's own player view type, so the view under R.id.videoplayer must be
   * of that class or a subclass.
   */
  @NonNull
  public final MySpeedJzvdStd videoplayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; every check happens in bind before this is called. The root arrives
   * twice, as rootView and as layoutMain.
   */
  private ActivityCoursePlayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TabLayout commonTabLayout,
      @NonNull View divider, @NonNull FrameLayout flParent, @NonNull ImageView imgBack,
      @NonNull ImageView imgSc, @NonNull ImageView ivBgRank, @NonNull ImageView ivMenu,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutGroupPay, @NonNull LinearLayout layoutMain,
      @NonNull ConstraintLayout layoutRank, @NonNull ConstraintLayout layoutSinglePay,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llKf, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTagStatus, @NonNull LinearLayout llWx,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout rlHeader,
      @NonNull TextView tvComment, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvRankTitle, @NonNull TextView tvShare,
      @NonNull TextView tvSinglePay, @NonNull TextView tvSinglePayFlag, @NonNull TextView tvStatus,
      @NonNull TextView tvText1, @NonNull TextView tvTuanNum, @NonNull TextView tvTuanPay,
      @NonNull TextView tvVideoTitle, @NonNull MySpeedJzvdStd videoplayer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.commonTabLayout = commonTabLayout;
    this.divider = divider;
    this.flParent = flParent;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.ivBgRank = ivBgRank;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutGroupPay = layoutGroupPay;
    this.layoutMain = layoutMain;
    this.layoutRank = layoutRank;
    this.layoutSinglePay = layoutSinglePay;
    this.llCollect = llCollect;
    this.llKf = llKf;
    this.llTag = llTag;
    this.llTagStatus = llTagStatus;
    this.llWx = llWx;
    this.mainContent = mainContent;
    this.rlHeader = rlHeader;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRankTitle = tvRankTitle;
    this.tvShare = tvShare;
    this.tvSinglePay = tvSinglePay;
    this.tvSinglePayFlag = tvSinglePayFlag;
    this.tvStatus = tvStatus;
    this.tvText1 = tvText1;
    this.tvTuanNum = tvTuanNum;
    this.tvTuanPay = tvTuanPay;
    this.tvVideoTitle = tvVideoTitle;
    this.videoplayer = videoplayer;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact LinearLayout that was handed to bind. This is the view a caller places on
   * screen or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout's root therefore gets no LayoutParams
   * from a parent container.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the layout's own root rather than
    // parent. A non-null parent still decides which LayoutParams the root receives. Attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants, and its result is cast to the
   * declared local type. A view with the right id but the wrong class therefore fails with
   * ClassCastException, not the missing-view error. Lookups stop at the first null, so one call
   * reports at most one missing view.
   */
  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Reaching
    // the return means every lookup found its view.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, with both appbar and view_pager absent, only appbar is named.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      TabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flParent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank;
      ImageView ivBgRank = rootView.findViewById(id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_group_pay;
      ConstraintLayout layoutGroupPay = rootView.findViewById(id);
      if (layoutGroupPay == null) {
        break missingId;
      }

      // The root itself stands for layoutMain. If the inflated root is not a LinearLayout, this
      // cast throws ClassCastException before any of the later lookups run.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_rank;
      ConstraintLayout layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_single_pay;
      ConstraintLayout layoutSinglePay = rootView.findViewById(id);
      if (layoutSinglePay == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llKf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_status;
      LinearLayout llTagStatus = rootView.findViewById(id);
      if (llTagStatus == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_single_pay;
      TextView tvSinglePay = rootView.findViewById(id);
      if (tvSinglePay == null) {
        break missingId;
      }

      id = R.id.tv_single_pay_flag;
      TextView tvSinglePayFlag = rootView.findViewById(id);
      if (tvSinglePayFlag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tuan_num;
      TextView tvTuanNum = rootView.findViewById(id);
      if (tvTuanNum == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pay;
      TextView tvTuanPay = rootView.findViewById(id);
      if (tvTuanPay == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // If the view under this id is not a MySpeedJzvdStd, this assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.videoplayer;
      MySpeedJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root once more for the rootView parameter. Together with layoutMain, this leaves
      // two fields pointing at the same view.
      return new ActivityCoursePlayBinding((LinearLayout) rootView, appbar, collapsingToolbar,
          commonTabLayout, divider, flParent, imgBack, imgSc, ivBgRank, ivMenu, ivShare,
          layoutBottom, layoutGroupPay, layoutMain, layoutRank, layoutSinglePay, llCollect, llKf,
          llTag, llTagStatus, llWx, mainContent, rlHeader, tvComment, tvDesc, tvName, tvRankNum,
          tvRankTitle, tvShare, tvSinglePay, tvSinglePayFlag, tvStatus, tvText1, tvTuanNum,
          tvTuanPay, tvVideoTitle, videoplayer, viewPager);
    }
    // id still holds the value of the lookup that failed. getResourceName gives the
    // "package:type/entry" form, for example "com.bratetra.course:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate and bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
