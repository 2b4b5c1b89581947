/*
 * Binds the views of the activity_search_country_new layout to typed public fields, so callers use
 * them without repeated lookups. The inflate methods inflate the layout and pass its root to bind,
 * or callers can call bind directly on a view they inflated themselves. bind looks up all 23 child
 * IDs in a fixed order and builds an instance only when every lookup finds a view. Otherwise it
 * throws, naming the first missing ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

/**
 * Implements ViewBinding for access through getRoot. The private constructor means instances are
 * made only through bind.
 */
public final class ActivitySearchCountryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AutoCompleteTextView autotext;

  /**
   * Here clLayout is a LinearLayout, so the view under cl_layout in this layout must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clLayout;

  /**
   * Typed as the SlidingTabLayout from com.calberel.smy_basemodule.widght, so the layout must use
   * that class or a subclass under commonTabLayout.
   */
  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTellUs;

  @NonNull
  public final NoScrollListview lvHotsearch;

  @NonNull
  public final LinearLayout rlNothing;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as ViewPager2. The view under view_pager must be a ViewPager2 or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as plain View, so any view class under view_top is accepted. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Argument order must match the call in bind one to one. Ten parameters are LinearLayout, so a
   * swap would compile and silently bind the wrong views.
   */
  private ActivitySearchCountryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AutoCompleteTextView autotext,
      @NonNull LinearLayout clLayout, @NonNull SlidingTabLayout commonTabLayout,
      @NonNull FrameLayout flBack, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutHistory, @NonNull RelativeLayout layoutHotTags,
      @NonNull LinearLayout layoutSearchResult, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTellUs, @NonNull NoScrollListview lvHotsearch,
      @NonNull LinearLayout rlNothing, @NonNull ScrollView scrollView, @NonNull TextView tvMore,
      @NonNull TextView tvNothing, @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.autotext = autotext;
    this.clLayout = clLayout;
    this.commonTabLayout = commonTabLayout;
    this.flBack = flBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivResult = ivResult;
    this.layoutHistory = layoutHistory;
    this.layoutHotTags = layoutHotTags;
    this.layoutSearchResult = layoutSearchResult;
    this.llDefault = llDefault;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.llTellUs = llTellUs;
    this.lvHotsearch = lvHotsearch;
    this.rlNothing = rlNothing;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvNothing = tvNothing;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCountryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySearchCountryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, while a non-null
    // parent still supplies LayoutParams. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_search_country_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountryNewBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the error path knows which lookup failed.
    int id;
    // Any null lookup breaks out of this block. The return at its end runs only when all 23 views
    // are found.
    missingId: {
      id = R.id.activityRoot;
      // The typed assignment casts the findViewById result, so a view of an incompatible class
      // throws ClassCastException before the null check.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      LinearLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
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

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing ID is reported. For example, if
      // llSearch and tv_more were both absent, the message would name llSearch.
      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tell_us;
      LinearLayout llTellUs = rootView.findViewById(id);
      if (llTellUs == null) {
        break missingId;
      }

      id = R.id.lv_hotsearch;
      NoScrollListview lvHotsearch = rootView.findViewById(id);
      if (lvHotsearch == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      LinearLayout rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all children are found. Another root class
      // throws ClassCastException here.
      return new ActivitySearchCountryNewBinding((ConstraintLayout) rootView, activityRoot,
          autotext, clLayout, commonTabLayout, flBack, ivDeleteHistory, ivDeleteSearch, ivResult,
          layoutHistory, layoutHotTags, layoutSearchResult, llDefault, llHistory, llSearch,
          llTellUs, lvHotsearch, rlNothing, scrollView, tvMore, tvNothing, tvSearch, viewPager,
          viewTop);
    }
    // Reached only by a break. getResourceName turns id into package:id/name form, for example
    // com.calberel.smy_basemodule:id/view_top, before the exception is thrown, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
