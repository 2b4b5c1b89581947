/*
 * Binds adapter_home_ancient_banner, exposing its root LinearLayout and the Banner found by
 * banner_layout. bind looks up the Banner under the root and either returns a binding holding both
 * or throws, so every instance has both views non-null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

/**
 * Holds the views of adapter_home_ancient_banner that its callers use.
 */
public final class AdapterHomeAncientBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed binding, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final Banner bannerLayout;

  private AdapterHomeAncientBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_ancient_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.banner_layout;
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      return new AdapterHomeAncientBannerBinding((LinearLayout) rootView, bannerLayout);
    }
    // Turns the numeric ID into its resource name, so the message shows a name such as
    // package:id/banner_layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
