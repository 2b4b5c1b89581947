/*
 * Binds the views of the activity_search_country layout to typed public fields, so callers reach
 * each view without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a view inflated
 * elsewhere. bind looks up all 34 child IDs in a fixed order and builds an instance only when
 * every lookup succeeds. Otherwise it throws, naming the first ID it could not find. Once built,
 * the object keeps nothing but final view references.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private, so bind is the only place an instance is made.
 */
public final class ActivitySearchCountryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once the object exists, because bind never reaches
   * the constructor while any lookup has returned null.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final CoordinatorLayout clLayout;

  /**
   * Typed as the SlidingTabLayout from the com.flyco.tablayout package. The view under this ID
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout llClearall;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTellUs;

  /**
   * Both list fields use NoScrollListview, so the layout must declare that class or a subclass for
   * these two IDs.
   */
  @NonNull
  public final NoScrollListview lvCountry;

  @NonNull
  public final NoScrollListview lvHotsearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGoldsay;

  /**
   * bind looks this view up as a LinearLayout, so the layout element under rl_nothing must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlNothing;

  @NonNull
  public final RecyclerView rvDestination;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvTitleGoldsay;

  @NonNull
  public final TextView tvTitleNarration;

  @NonNull
  public final TextView tvUnfoldCountry;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the call at the end of bind exactly. Many parameters share a type,
   * for example twelve LinearLayout arguments, so swapping two of them would still compile but
   * would bind the wrong views to the fields.
   */
  private ActivitySearchCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBarLayout,
      @NonNull AutoCompleteTextView autotext, @NonNull CoordinatorLayout clLayout,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull TextView errorRetryView,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivDeleteSearch,
      @NonNull ImageView ivResult, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutDestination, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout layoutHotTags, @NonNull LinearLayout layoutSearchResult,
      @NonNull LinearLayout llClearall, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTellUs, @NonNull NoScrollListview lvCountry,
      @NonNull NoScrollListview lvHotsearch, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGoldsay, @NonNull LinearLayout rlNothing,
      @NonNull RecyclerView rvDestination, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvNothing, @NonNull TextView tvTitleGoldsay,
      @NonNull TextView tvTitleNarration, @NonNull TextView tvUnfoldCountry,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBarLayout = appBarLayout;
    this.autotext = autotext;
    this.clLayout = clLayout;
    this.commonTabLayout = commonTabLayout;
    this.errorRetryView = errorRetryView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivResult = ivResult;
    this.layoutCountry = layoutCountry;
    this.layoutDestination = layoutDestination;
    this.layoutHistory = layoutHistory;
    this.layoutHotTags = layoutHotTags;
    this.layoutSearchResult = layoutSearchResult;
    this.llClearall = llClearall;
    this.llDefault = llDefault;
    this.llDestination = llDestination;
    this.llHistory = llHistory;
    this.llTellUs = llTellUs;
    this.lvCountry = lvCountry;
    this.lvHotsearch = lvHotsearch;
    this.recyclerView = recyclerView;
    this.recyclerViewGoldsay = recyclerViewGoldsay;
    this.rlNothing = rlNothing;
    this.rvDestination = rvDestination;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvNothing = tvNothing;
    this.tvTitleGoldsay = tvTitleGoldsay;
    this.tvTitleNarration = tvTitleNarration;
    this.tvUnfoldCountry = tvUnfoldCountry;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view a caller sets as content or
   * adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root's layout_* attributes therefore get no parent to
   * build LayoutParams from, and the returned root is detached.
   */
  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. With a null parent the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. The parent is still used to create the root's LayoutParams.
    // Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_search_country, or any view whose tree holds every
   * required ID with compatible classes and which is itself a ConstraintLayout.
   */
  @NonNull
  public static ActivitySearchCountryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error path then reports.
    int id;
    // Each null check leaves this block early. The return at its end runs only when all 34 lookups
    // have found a view.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView and its descendants and returns the first match. Assigning
      // the result to a typed local casts it, so a view of an incompatible class under this ID
      // throws ClassCastException instead of reaching the null check.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      CoordinatorLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.error_retry_view;
      TextView errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = rootView.findViewById(id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot_tags;
      RelativeLayout layoutHotTags = rootView.findViewById(id);
      if (layoutHotTags == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      // The lookups run in this fixed sequence, so only the first missing ID is reported. For
      // example, if both ll_clearall and tv_back were absent, the message would name ll_clearall.
      id = R.id.ll_clearall;
      LinearLayout llClearall = rootView.findViewById(id);
      if (llClearall == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_tell_us;
      LinearLayout llTellUs = rootView.findViewById(id);
      if (llTellUs == null) {
        break missingId;
      }

      id = R.id.lv_country;
      NoScrollListview lvCountry = rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.lv_hotsearch;
      NoScrollListview lvHotsearch = rootView.findViewById(id);
      if (lvHotsearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_goldsay;
      RecyclerView recyclerViewGoldsay = rootView.findViewById(id);
      if (recyclerViewGoldsay == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      LinearLayout rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      id = R.id.rv_destination;
      RecyclerView rvDestination = rootView.findViewById(id);
      if (rvDestination == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_title_goldsay;
      TextView tvTitleGoldsay = rootView.findViewById(id);
      if (tvTitleGoldsay == null) {
        break missingId;
      }

      id = R.id.tv_title_narration;
      TextView tvTitleNarration = rootView.findViewById(id);
      if (tvTitleNarration == null) {
        break missingId;
      }

      id = R.id.tv_unfold_country;
      TextView tvUnfoldCountry = rootView.findViewById(id);
      if (tvUnfoldCountry == null) {
        break missingId;
      }

      // This is the last lookup. If view_pager is missing while every earlier ID is present, the
      // error path receives R.id.view_pager in id.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found. A root of another class
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySearchCountryBinding((ConstraintLayout) rootView, activityRoot,
          appBarLayout, autotext, clLayout, commonTabLayout, errorRetryView, ivDeleteHistory,
          ivDeleteSearch, ivResult, layoutCountry, layoutDestination, layoutHistory, layoutHotTags,
          layoutSearchResult, llClearall, llDefault, llDestination, llHistory, llTellUs, lvCountry,
          lvHotsearch, recyclerView, recyclerViewGoldsay, rlNothing, rvDestination, scrollView,
          toolbar, tvBack, tvMore, tvNothing, tvTitleGoldsay, tvTitleNarration, tvUnfoldCountry,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // form, for example com.calberel.smy_basemodule:id/tv_more, so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the method never returns null, which keeps its @NonNull promise to
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
