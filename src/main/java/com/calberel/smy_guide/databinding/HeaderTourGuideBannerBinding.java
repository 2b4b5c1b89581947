/*
 * Wraps a layout whose FrameLayout root holds a BannerLayout, exposing the banner and the root
 * (again as parentCl) as final fields. Inflation optionally attaches the root to a parent and then
 * calls bind, which requires only banner_layout to be present.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HeaderTourGuideBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final FrameLayout parentCl;

  /**
   * Reached only from bind; rootView and parentCl are the same object.
   */
  private HeaderTourGuideBannerBinding(@NonNull FrameLayout rootView,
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
  public static HeaderTourGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_tour_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTourGuideBannerBinding bind(@NonNull View rootView) {
    // The banner is required; the root itself serves as parentCl.
    int id;
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // No lookup is done for parentCl: the root is used directly, so parentCl == getRoot() and
      // this step cannot fail except by the FrameLayout cast.
      FrameLayout parentCl = (FrameLayout) rootView;

      return new HeaderTourGuideBannerBinding((FrameLayout) rootView, bannerLayout, parentCl);
    }
    // Only banner_layout can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
