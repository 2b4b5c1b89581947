/*
 * Binds the views of the home_item_banner layout: its top FrameLayout and a BannerLayout inside
 * it. Both inflate methods end in bind, which requires only banner_layout to be found by id and
 * otherwise throws with that id's resource name.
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

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Same object as the root. bind fills it by casting rootView rather than by a lookup, so it
   * cannot be missing, but the layout's top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout parentCl;

  private HomeItemBannerBinding(@NonNull FrameLayout rootView, @NonNull BannerLayout bannerLayout,
      @NonNull FrameLayout parentCl) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.parentCl = parentCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      FrameLayout parentCl = (FrameLayout) rootView;

      return new HomeItemBannerBinding((FrameLayout) rootView, bannerLayout, parentCl);
    }
    // Only the banner_layout check can break to here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
