/*
 * Wraps the home_head_update layout, whose root is a FrameLayout, holding an arrow image, a
 * content LinearLayout and a HomeTextBannerView. inflate builds the tree and then calls bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first one it
 * cannot find. The root is exposed twice, through getRoot and through cltParent.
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
public final class HomeHeadUpdateBinding implements ViewBinding {
  /**
   * Same object as cltParent; getRoot returns it typed as FrameLayout, not plain View.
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

  private HomeHeadUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cltParent,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContent,
      @NonNull HomeTextBannerView tvUpdate) {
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
  public static HomeHeadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.home_head_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so it is never null here; a non-FrameLayout
      // root throws ClassCastException.
      FrameLayout cltParent = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it, so it has to match
      // that spelling in the layout.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      HomeTextBannerView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new HomeHeadUpdateBinding((FrameLayout) rootView, cltParent, ivArrow, llContent,
          tvUpdate);
    }
    // Reached only after a break; for example, if iv_arrow and llContent exist but tv_update does
    // not, the message names tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
