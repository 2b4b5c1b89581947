/*
 * Inflates the home_head_recommend_vr layout and exposes its LinearLayout root, a BannerLayout,
 * the FrameLayout that holds it, and a SmyHomeTitleView. Both inflate overloads hand the inflated
 * view to bind, which resolves banner_layout, fl_banner and shtv by id. If any of them cannot be
 * found, bind throws instead of returning a partly filled binding.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HomeHeadRecommendVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Same instance as rootView, since bind takes it by casting the root instead of searching for an
   * id.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadRecommendVrBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout cltParent,
      @NonNull FrameLayout flBanner, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cltParent = cltParent;
    this.flBanner = flBanner;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the view passed to
    // bind as the layout root rather than the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendVrBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // banner_layout is looked up before the root is cast, so a missing banner is reported by id
      // even when the root type is also wrong.
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Reached only after banner_layout was found; throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadRecommendVrBinding((LinearLayout) rootView, bannerLayout, cltParent,
          flBanner, shtv);
    }
    // The id holds whichever lookup failed last, so when fl_banner is absent, the message names
    // fl_banner rather than shtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
