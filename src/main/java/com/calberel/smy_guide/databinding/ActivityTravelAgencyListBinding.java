/*
 * Holds the views of the agency list screen under one LinearLayout root: an AppBarLayout, a
 * BannerLayout, three TextViews, two FrameLayouts, a LinearLayout, a SwipeRefreshLayout and a
 * SwipeRecyclerView. The inflate overloads create the tree, and bind resolves eleven ids in a
 * fixed order. bind returns a fully populated holder, or throws at the first id it cannot find, so
 * a caller never receives a partly filled binding.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_guide.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set only by the private constructor, so a holder always reflects the
 * views found in one bind call. A fresh tree needs a fresh holder.
 */
public final class ActivityTravelAgencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final FrameLayout icdBanner;

  @NonNull
  public final LinearLayout layoutCate;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBusinessTag;

  @NonNull
  public final TextView tvCreateYear;

  @NonNull
  public final TextView tvProvince;

  /**
   * The argument order must match the call at the end of bind. Both FrameLayouts share a type, as
   * do several TextViews, so swapping two of them would compile and silently wire the wrong view.
   */
  private ActivityTravelAgencyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerLayout bannerLayout,
      @NonNull TextView commitTv, @NonNull FrameLayout flApply, @NonNull FrameLayout icdBanner,
      @NonNull LinearLayout layoutCate, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvBusinessTag,
      @NonNull TextView tvCreateYear, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.commitTv = commitTv;
    this.flApply = flApply;
    this.icdBanner = icdBanner;
    this.layoutCate = layoutCate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBusinessTag = tvBusinessTag;
    this.tvCreateYear = tvCreateYear;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelAgencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params because attachToRoot is false. The attach below
    // is explicit and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel_agency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAgencyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth.
      // If an id appears twice, the first match found is used.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.fl_apply;
      FrameLayout flApply = rootView.findViewById(id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.icd_banner;
      FrameLayout icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }

      id = R.id.layout_cate;
      LinearLayout layoutCate = rootView.findViewById(id);
      if (layoutCate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_businessTag;
      TextView tvBusinessTag = rootView.findViewById(id);
      if (tvBusinessTag == null) {
        break missingId;
      }

      id = R.id.tv_createYear;
      TextView tvCreateYear = rootView.findViewById(id);
      if (tvCreateYear == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityTravelAgencyListBinding((LinearLayout) rootView, appBarLayout,
          bannerLayout, commitTv, flApply, icdBanner, layoutCate, recyclerView, refreshLayout,
          tvBusinessTag, tvCreateYear, tvProvince);
    }
    // getResourceName turns the int id back into its full resource name. For R.id.fl_apply the
    // message therefore ends in id/fl_apply and points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
