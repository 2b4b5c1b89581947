/*
 * Binds the activity_gold_say_product_new layout, rooted at a LinearLayout, to typed fields: an
 * app bar, a BannerLayout, four ConstraintLayout containers, a toolbar, two TextViews and a
 * ViewPager. inflate builds the tree and hands it to bind, which resolves ten ids in order and
 * casts each result to its field type. When any id is absent, bind stops at that id and throws a
 * NullPointerException carrying its resource name. Otherwise it returns a binding whose fields are
 * all non-null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class ActivityGoldSayProductNewBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a LinearLayout, which is the type bind casts the passed
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final ConstraintLayout clTabStyle1;

  @NonNull
  public final ConstraintLayout clTabStyle1Left;

  @NonNull
  public final ConstraintLayout clTabStyle2;

  @NonNull
  public final ConstraintLayout clTabStyle2Right;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabSpeaker;

  @NonNull
  public final ViewPager vp;

  private ActivityGoldSayProductNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerLayout bannerLayout,
      @NonNull ConstraintLayout clTabStyle1, @NonNull ConstraintLayout clTabStyle1Left,
      @NonNull ConstraintLayout clTabStyle2, @NonNull ConstraintLayout clTabStyle2Right,
      @NonNull Toolbar toolbar, @NonNull TextView tvTabHot, @NonNull TextView tvTabSpeaker,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.clTabStyle1 = clTabStyle1;
    this.clTabStyle1Left = clTabStyle1Left;
    this.clTabStyle2 = clTabStyle2;
    this.clTabStyle2Right = clTabStyle2Right;
    this.toolbar = toolbar;
    this.tvTabHot = tvTabHot;
    this.tvTabSpeaker = tvTabSpeaker;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldSayProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldSayProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; adding to parent happens only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_gold_say_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldSayProductNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this block leaves id on the first view
    // that findViewById could not find under the root.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      BannerLayout bannerLayout = (BannerLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_1;
      ConstraintLayout clTabStyle1 = (ConstraintLayout) rootView.findViewById(id);
      if (clTabStyle1 == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_1_left;
      ConstraintLayout clTabStyle1Left = (ConstraintLayout) rootView.findViewById(id);
      if (clTabStyle1Left == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_2;
      ConstraintLayout clTabStyle2 = (ConstraintLayout) rootView.findViewById(id);
      if (clTabStyle2 == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_2_right;
      ConstraintLayout clTabStyle2Right = (ConstraintLayout) rootView.findViewById(id);
      if (clTabStyle2Right == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      TextView tvTabHot = (TextView) rootView.findViewById(id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_speaker;
      TextView tvTabSpeaker = (TextView) rootView.findViewById(id);
      if (tvTabSpeaker == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root is cast last, so a root that is not a
      // LinearLayout throws ClassCastException here even though every id was found.
      return new ActivityGoldSayProductNewBinding((LinearLayout) rootView, appBarLayout,
          bannerLayout, clTabStyle1, clTabStyle1Left, clTabStyle2, clTabStyle2Right, toolbar,
          tvTabHot, tvTabSpeaker, vp);
    }
    // For example, a layout without vp would break at the last check and produce a message ending
    // in a name of the form package:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
