/*
 * Holds typed references to the views of the home_item_banner_old layout: its root FrameLayout and
 * the BannerLayout inside it. Both inflate overloads end in bind, which finds the child once and
 * throws with the missing view's resource name if it is absent.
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

public final class HomeItemBannerOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout parentCl;

  private HomeItemBannerOldBinding(@NonNull FrameLayout rootView,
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
  public static HomeItemBannerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the view; attaching happens below only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_banner_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerOldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // parentCl is the root itself, obtained by cast rather than lookup, so it and getRoot return
      // the same FrameLayout.
      FrameLayout parentCl = (FrameLayout) rootView;

      return new HomeItemBannerOldBinding((FrameLayout) rootView, bannerLayout, parentCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
