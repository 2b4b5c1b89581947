/*
 * Ties the home_novice_head_banner layout to a BannerLayout field and a FrameLayout field. inflate
 * creates the tree and calls bind, which finds banner_layout and then icd_banner under the root;
 * the first one absent ends the search with a NullPointerException naming its id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HomeNoviceHeadBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout icdBanner;

  private HomeNoviceHeadBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull FrameLayout icdBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.icdBanner = icdBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoviceHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoviceHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params; addView attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_novice_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoviceHeadBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If banner_layout is absent, id still holds its value at the break, so icd_banner is never
      // searched and the message names banner_layout.
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.icd_banner;
      FrameLayout icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HomeNoviceHeadBannerBinding((FrameLayout) rootView, bannerLayout, icdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
