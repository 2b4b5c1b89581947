/*
 * Binds the adapter_header_elder_banner layout, whose FrameLayout root contains a BannerLayout.
 * bind looks up only the banner by id. parentCl is not searched for but taken from the root
 * itself, so parentCl and getRoot() return the same object.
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
import com.calberel.uiframework.banner.BannerLayout;

public final class AdapterHeaderElderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout parentCl;

  private AdapterHeaderElderBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull FrameLayout parentCl) {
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
  public static AdapterHeaderElderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderElderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_elder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderElderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // parentCl is the root cast to FrameLayout rather than a lookup. It therefore cannot be
      // missing, and a root of another type throws ClassCastException here.
      FrameLayout parentCl = (FrameLayout) rootView;

      return new AdapterHeaderElderBannerBinding((FrameLayout) rootView, bannerLayout, parentCl);
    }
    // Only banner_layout can reach this point, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
