/*
 * Binds the header_live_preview_home layout: a LinearLayout root holding a LivePreviewBannerView
 * and a ShadowLayout. The inflate overloads create the view tree and hand its root to bind. bind
 * finds both children by id and fails with NullPointerException naming whichever one is missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.LivePreviewBannerView;

public final class HeaderLivePreviewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivePreviewBannerView bannerView;

  @NonNull
  public final ShadowLayout llContent;

  private HeaderLivePreviewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LivePreviewBannerView bannerView, @NonNull ShadowLayout llContent) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLivePreviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. With attachToParent true, the root is added to
   * parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static HeaderLivePreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_live_preview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLivePreviewHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // banner_view is checked before llContent, so when both are absent the message names
    // banner_view.
    missingId: {
      id = R.id.banner_view;
      LivePreviewBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShadowLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HeaderLivePreviewHomeBinding((LinearLayout) rootView, bannerView, llContent);
    }
    // The name comes from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
