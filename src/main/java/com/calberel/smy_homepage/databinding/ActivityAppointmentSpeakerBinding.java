/*
 * Gives typed access to the seventeen children of activity_appointment_speaker that callers use:
 * an app bar and toolbar inside a coordinator, a title bar, back and like controls, content and
 * like containers, a shadow container, a tab strip, several labels and a pager. Callers obtain an
 * instance through inflate or bind; both paths finish in bind, which checks each id in a fixed
 * order and throws at the first one it cannot find. Because the constructor is private and bind
 * only calls it after all checks pass, every public field is non-null for the life of the
 * instance. getRoot returns the LinearLayout that bind received, which is the only shared state
 * besides the child references.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_homepage.R;

public final class ActivityAppointmentSpeakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ShadowLayout slShop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNameSmall;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives views already checked by bind; no argument can be null here.
   */
  private ActivityAppointmentSpeakerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cl,
      @NonNull ConstraintLayout clBar, @NonNull ImageView ivBack, @NonNull ImageView ivLike,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLike, @NonNull ShadowLayout slShop,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBottom,
      @NonNull TextView tvCustomService, @NonNull TextView tvLike, @NonNull TextView tvNameSmall,
      @NonNull TextView tvWechat, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.clBar = clBar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.llContent = llContent;
    this.llLike = llLike;
    this.slShop = slShop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvCustomService = tvCustomService;
    this.tvLike = tvLike;
    this.tvNameSmall = tvNameSmall;
    this.tvWechat = tvWechat;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the exact view given to bind, so its identity matches what the inflater produced.
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent; the returned root is detached and
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build matching layout params; false stops it from
    // attaching, and the addView below does that instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_appointment_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentSpeakerBinding bind(@NonNull View view) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    // Sixteen lookups follow; the first null breaks to the throw below, and id still names that
    // lookup.
    missingId: {
      // findViewById searches the whole subtree under view, so a child nested inside cl or clBar
      // is still found from the root.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = (CoordinatorLayout) view.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clBar;
      ConstraintLayout clBar = (ConstraintLayout) view.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) view.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) view.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) view.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) view.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // Ids are tried in field order, so with sl_shop and tv_wechat both absent the error names
      // sl_shop, and appBarLayout through llLike, already found, are dropped.
      id = R.id.sl_shop;
      ShadowLayout slShop = (ShadowLayout) view.findViewById(id);
      if (slShop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) view.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) view.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      TextView tvCustomService = (TextView) view.findViewById(id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) view.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name_small;
      TextView tvNameSmall = (TextView) view.findViewById(id);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) view.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) view.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless view is this layout's top-level
      // LinearLayout, even if all sixteen ids resolved inside it.
      return new ActivityAppointmentSpeakerBinding((LinearLayout) view, appBarLayout, cl, clBar,
          ivBack, ivLike, llContent, llLike, slShop, tabLayout, toolbar, tvBottom,
          tvCustomService, tvLike, tvNameSmall, tvWechat, vp);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
