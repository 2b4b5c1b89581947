/*
 * Gives typed access to the home_fm_head_banner layout: a LinearLayout root containing a
 * ConstraintLayout, a Banner, a RectangleIndicator and a LinearLayout that holds indicator
 * content. inflate produces the root and passes it to bind. bind looks up all four children in a
 * fixed order. It returns a complete binding or throws naming the first absent ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HomeFmHeadBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the name circleRoundIndicator but is typed as RectangleIndicator, so callers
   * get RectangleIndicator's API through it.
   */
  @NonNull
  public final RectangleIndicator circleRoundIndicator;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Private so every instance comes from bind with all four children confirmed non-null.
   */
  private HomeFmHeadBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleIndicator circleRoundIndicator, @NonNull ConstraintLayout cltParent,
      @NonNull Banner imgBanner, @NonNull LinearLayout llIndicator) {
    this.rootView = rootView;
    this.circleRoundIndicator = circleRoundIndicator;
    this.cltParent = cltParent;
    this.imgBanner = imgBanner;
    this.llIndicator = llIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, and the root is added afterwards. This
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fm_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmHeadBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Checks run circleRoundIndicator, clt_parent, img_banner, llIndicator. For example, a layout
    // without img_banner exits after two successful lookups, with id equal to R.id.img_banner.
    missingId: {
      id = R.id.circleRoundIndicator;
      RectangleIndicator circleRoundIndicator = rootView.findViewById(id);
      if (circleRoundIndicator == null) {
        break missingId;
      }

      id = R.id.clt_parent;
      // cltParent is resolved with findViewById, which also matches the root itself if the root
      // carries clt_parent. Otherwise it is a descendant distinct from getRoot().
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type raises ClassCastException after all
      // lookups have succeeded.
      return new HomeFmHeadBannerBinding((LinearLayout) rootView, circleRoundIndicator, cltParent,
          imgBanner, llIndicator);
    }
    // The failing numeric ID is turned into its resource name so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
