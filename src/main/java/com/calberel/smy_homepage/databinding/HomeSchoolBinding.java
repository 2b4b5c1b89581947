/*
 * Binds the home_school layout into one object of 26 final typed fields: banners, a
 * SmartRefreshLayout around a NestedScrollView, eight RecyclerViews, seven SmyHomeTitleView
 * headers and two included sections. inflate builds the view tree and passes it to bind. bind
 * looks up the 26 ids in a fixed order, wraps the two included sections in their own binding
 * classes and hands everything to the private constructor. The first lookup that returns null ends
 * the labeled block, and the id still held in id becomes a resource name in the thrown
 * NullPointerException.
 */
package com.calberel.smy_homepage.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.ErrorViewBinding;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeSchoolBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout, and bind obtains it
   * by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final BannerLayout bannerYx;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final FrameLayout flYx;

  @NonNull
  public final TextView footerNoMoreView;

  /**
   * This is a binding for the included home_empty section rather than a view; its own getRoot
   * gives the view that bind found under that id.
   */
  @NonNull
  public final ErrorViewBinding homeEmpty;

  /**
   * This is also a nested binding, built from the view found under icd_banner.
   */
  @NonNull
  public final HomeItemBannerOldBinding icdBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final RecyclerView recHotCourse;

  @NonNull
  public final RecyclerView recNewCourse;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final RecyclerView recTodayFree;

  @NonNull
  public final RecyclerView recTopCourse;

  @NonNull
  public final RecyclerView recType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout test2;

  @NonNull
  public final SmyHomeTitleView topViewGrouponPromotion;

  @NonNull
  public final SmyHomeTitleView topViewGuider;

  @NonNull
  public final SmyHomeTitleView topViewHotCourse;

  @NonNull
  public final SmyHomeTitleView topViewNewCourse;

  @NonNull
  public final SmyHomeTitleView topViewRank;

  @NonNull
  public final SmyHomeTitleView topViewTodayCourse;

  @NonNull
  public final SmyHomeTitleView topViewYx;

  /**
   * The constructor is private, so instances come only from bind, which passes the arguments in
   * the same order the fields are declared.
   */
  private HomeSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull BannerLayout bannerYx, @NonNull ConstraintLayout clFree, @NonNull FrameLayout flYx,
      @NonNull TextView footerNoMoreView, @NonNull ErrorViewBinding homeEmpty,
      @NonNull HomeItemBannerOldBinding icdBanner, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recBottom, @NonNull RecyclerView recHotCourse,
      @NonNull RecyclerView recNewCourse, @NonNull RecyclerView recRank,
      @NonNull RecyclerView recSuperGuider, @NonNull RecyclerView recTodayFree,
      @NonNull RecyclerView recTopCourse, @NonNull RecyclerView recType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout test2, @NonNull SmyHomeTitleView topViewGrouponPromotion,
      @NonNull SmyHomeTitleView topViewGuider, @NonNull SmyHomeTitleView topViewHotCourse,
      @NonNull SmyHomeTitleView topViewNewCourse, @NonNull SmyHomeTitleView topViewRank,
      @NonNull SmyHomeTitleView topViewTodayCourse, @NonNull SmyHomeTitleView topViewYx) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bannerYx = bannerYx;
    this.clFree = clFree;
    this.flYx = flYx;
    this.footerNoMoreView = footerNoMoreView;
    this.homeEmpty = homeEmpty;
    this.icdBanner = icdBanner;
    this.ivLogo = ivLogo;
    this.recBottom = recBottom;
    this.recHotCourse = recHotCourse;
    this.recNewCourse = recNewCourse;
    this.recRank = recRank;
    this.recSuperGuider = recSuperGuider;
    this.recTodayFree = recTodayFree;
    this.recTopCourse = recTopCourse;
    this.recType = recType;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.test2 = test2;
    this.topViewGrouponPromotion = topViewGrouponPromotion;
    this.topViewGuider = topViewGuider;
    this.topViewHotCourse = topViewHotCourse;
    this.topViewNewCourse = topViewNewCourse;
    this.topViewRank = topViewRank;
    this.topViewTodayCourse = topViewTodayCourse;
    this.topViewYx = topViewYx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve the root's layout params; attaching is done by
    // hand below, and passing true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.home_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on the root, which searches the whole tree below it, so the ids
   * need not belong to direct children; the returned object holds the views found here.
   */
  @NonNull
  public static HomeSchoolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Example: if rec_rank were absent, id would hold R.id.rec_rank when the break runs, no later
    // lookup would run, and the message would end with that id's resource name.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.banner_yx;
      BannerLayout bannerYx = rootView.findViewById(id);
      if (bannerYx == null) {
        break missingId;
      }

      id = R.id.cl_free;
      ConstraintLayout clFree = rootView.findViewById(id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.fl_yx;
      FrameLayout flYx = rootView.findViewById(id);
      if (flYx == null) {
        break missingId;
      }

      id = R.id.footerNoMoreView;
      TextView footerNoMoreView = rootView.findViewById(id);
      if (footerNoMoreView == null) {
        break missingId;
      }

      // home_empty is fetched as a plain View because only its binding class is kept; a missing
      // view is caught here, before that class's bind is called.
      id = R.id.home_empty;
      View homeEmptyView = rootView.findViewById(id);
      if (homeEmptyView == null) {
        break missingId;
      }
      // The nested bind receives the found view as its root, so any check it makes on its own
      // children runs inside this call.
      ErrorViewBinding homeEmpty = ErrorViewBinding.bind(homeEmptyView);

      id = R.id.icd_banner;
      View icdBannerView = rootView.findViewById(id);
      if (icdBannerView == null) {
        break missingId;
      }
      // The icd_banner section follows the same pattern: look up the view, stop if it is null,
      // then wrap it in its binding.
      HomeItemBannerOldBinding icdBanner = HomeItemBannerOldBinding.bind(icdBannerView);

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rec_bottom;
      RecyclerView recBottom = rootView.findViewById(id);
      if (recBottom == null) {
        break missingId;
      }

      id = R.id.rec_hot_course;
      RecyclerView recHotCourse = rootView.findViewById(id);
      if (recHotCourse == null) {
        break missingId;
      }

      id = R.id.rec_new_course;
      RecyclerView recNewCourse = rootView.findViewById(id);
      if (recNewCourse == null) {
        break missingId;
      }

      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.rec_today_free;
      RecyclerView recTodayFree = rootView.findViewById(id);
      if (recTodayFree == null) {
        break missingId;
      }

      id = R.id.rec_top_course;
      RecyclerView recTopCourse = rootView.findViewById(id);
      if (recTopCourse == null) {
        break missingId;
      }

      id = R.id.rec_type;
      RecyclerView recType = rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test2;
      LinearLayout test2 = rootView.findViewById(id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.top_view_groupon_promotion;
      SmyHomeTitleView topViewGrouponPromotion = rootView.findViewById(id);
      if (topViewGrouponPromotion == null) {
        break missingId;
      }

      id = R.id.top_view_guider;
      SmyHomeTitleView topViewGuider = rootView.findViewById(id);
      if (topViewGuider == null) {
        break missingId;
      }

      id = R.id.top_view_hot_course;
      SmyHomeTitleView topViewHotCourse = rootView.findViewById(id);
      if (topViewHotCourse == null) {
        break missingId;
      }

      id = R.id.top_view_new_course;
      SmyHomeTitleView topViewNewCourse = rootView.findViewById(id);
      if (topViewNewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_rank;
      SmyHomeTitleView topViewRank = rootView.findViewById(id);
      if (topViewRank == null) {
        break missingId;
      }

      id = R.id.top_view_today_course;
      SmyHomeTitleView topViewTodayCourse = rootView.findViewById(id);
      if (topViewTodayCourse == null) {
        break missingId;
      }

      id = R.id.top_view_yx;
      SmyHomeTitleView topViewYx = rootView.findViewById(id);
      if (topViewYx == null) {
        break missingId;
      }

      // This line is reached only when all 26 lookups found a view; the root is cast here, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after every id has
      // been found.
      return new HomeSchoolBinding((ConstraintLayout) rootView, adBanner, bannerYx, clFree, flYx,
          footerNoMoreView, homeEmpty, icdBanner, ivLogo, recBottom, recHotCourse, recNewCourse,
          recRank, recSuperGuider, recTodayFree, recTopCourse, recType, refreshLayout, scrollView,
          test2, topViewGrouponPromotion, topViewGuider, topViewHotCourse, topViewNewCourse,
          topViewRank, topViewTodayCourse, topViewYx);
    }
    // getResourceName turns the int id into its package-qualified type and entry name, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
