/*
 * Wraps the home_head_update_elder layout and exposes the same views and field types as
 * HomeHeadUpdateBinding: a FrameLayout root as cltParent, an arrow image, a content LinearLayout
 * and a HomeTextBannerView. The two classes differ only in the layout resource they inflate.
 * inflate hands the new tree to bind, which resolves the children in order and fails on the first
 * missing one.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.widget.view.HomeTextBannerView;

/**
 * A view binding class for a resource.
 */
public final class HomeHeadUpdateElderBinding implements ViewBinding {
  /**
   * Holds the same root that bind also stores as cltParent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cltParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HomeTextBannerView tvUpdate;

  private HomeHeadUpdateElderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cltParent, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llContent, @NonNull HomeTextBannerView tvUpdate) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadUpdateElderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadUpdateElderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; otherwise the caller must
    // attach getRoot itself.
    View root = inflater.inflate(R.layout.home_head_update_elder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadUpdateElderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it needs no null check.
      FrameLayout cltParent = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when iv_arrow and llContent were both found.
      id = R.id.tv_update;
      HomeTextBannerView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new HomeHeadUpdateElderBinding((FrameLayout) rootView, cltParent, ivArrow, llContent,
          tvUpdate);
    }
    // The id variable still holds the lookup that failed, and getResourceName turns it into the
    // text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
