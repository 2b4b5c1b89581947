/*
 * Wraps the home_item_banner_exhibition layout, whose FrameLayout root holds a Banner. The root is
 * also exposed as parentCl. inflate builds the tree and bind checks for the one required child.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

public final class HomeItemBannerExhibitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout parentCl;

  private HomeItemBannerExhibitionBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout parentCl) {
    this.rootView = rootView;
    this.banner = banner;
    this.parentCl = parentCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_banner_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerExhibitionBinding bind(@NonNull View rootView) {
    // With only one required child, the null check throws directly, without the labeled block and
    // id tracking the other bindings use.
    Banner banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the banner check, so a missing banner is reported before a wrong root
    // type would raise ClassCastException.
    FrameLayout parentCl = (FrameLayout) rootView;

    return new HomeItemBannerExhibitionBinding((FrameLayout) rootView, banner, parentCl);
  }
}
