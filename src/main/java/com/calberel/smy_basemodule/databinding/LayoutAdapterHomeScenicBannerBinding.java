/*
 * Connects the layout_adapter_home_scenic_banner layout to code by finding its single BannerLayout
 * child by id under a ConstraintLayout root and keeping both in final fields. Both inflate
 * overloads end in bind, so the id check and the root cast apply on either path.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class LayoutAdapterHomeScenicBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  private LayoutAdapterHomeScenicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout bannerLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterHomeScenicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterHomeScenicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true the view is added here, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_home_scenic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterHomeScenicBannerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error.
    int id;
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The root cast happens after the banner lookup, so a missing banner_layout is reported
      // before a wrong root type. A root that is not a ConstraintLayout throws ClassCastException.
      return new LayoutAdapterHomeScenicBannerBinding((ConstraintLayout) rootView, bannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
