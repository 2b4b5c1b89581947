/*
 * Holds typed references to the twelve required children of the
 * activity_search_coupon_exchange_product layout. inflate builds the tree and forwards its root to
 * bind, which searches the IDs in a fixed order, stops at the first one absent and otherwise
 * builds the object through the private constructor with the root cast to LinearLayout. The fields
 * include an AutoCompleteTextView, three TagFlowLayout containers from an external flow-layout
 * library, and the images, texts and layouts around them.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchCouponExchangeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final FrameLayout flBack;

  /**
   * TagFlowLayout comes from the com.zhy flow-layout library, not the Android framework.
   */
  @NonNull
  public final TagFlowLayout flowLayoutHistory;

  @NonNull
  public final TagFlowLayout flowLayoutHotCity;

  @NonNull
  public final TagFlowLayout flowLayoutHotScenic;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite the tv prefix this is a LinearLayout, matching the type used in bind, so TextView
   * methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvTitleHistory;

  @NonNull
  public final TextView tvTitleHotCity;

  @NonNull
  public final TextView tvTitleHotScenic;

  /**
   * Private; the only caller is bind, which passes every argument only after its null check.
   */
  private ActivitySearchCouponExchangeProductBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull FrameLayout flBack,
      @NonNull TagFlowLayout flowLayoutHistory, @NonNull TagFlowLayout flowLayoutHotCity,
      @NonNull TagFlowLayout flowLayoutHotScenic, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivDeleteSearch, @NonNull LinearLayout llSearch, @NonNull TextView tvSearch,
      @NonNull LinearLayout tvTitleHistory, @NonNull TextView tvTitleHotCity,
      @NonNull TextView tvTitleHotScenic) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.flBack = flBack;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHotCity = flowLayoutHotCity;
    this.flowLayoutHotScenic = flowLayoutHotScenic;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleHotCity = tvTitleHotCity;
    this.tvTitleHotScenic = tvTitleHotScenic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivitySearchCouponExchangeProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCouponExchangeProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind needs, since a true flag
    // would make inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_search_coupon_exchange_product, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCouponExchangeProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.autotext;
      // findViewById searches rootView itself and all its descendants and returns the first match;
      // assigning its generic result to a typed local throws ClassCastException if the found view
      // is of another class.
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flowLayout_history;
      TagFlowLayout flowLayoutHistory = rootView.findViewById(id);
      if (flowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.flowLayout_hot_city;
      TagFlowLayout flowLayoutHotCity = rootView.findViewById(id);
      if (flowLayoutHotCity == null) {
        break missingId;
      }

      id = R.id.flowLayout_hot_scenic;
      TagFlowLayout flowLayoutHotScenic = rootView.findViewById(id);
      if (flowLayoutHotScenic == null) {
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

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      // Same cast rule: a view at tv_title_history that is not a LinearLayout throws
      // ClassCastException here instead of breaking out.
      LinearLayout tvTitleHistory = rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_hot_city;
      TextView tvTitleHotCity = rootView.findViewById(id);
      if (tvTitleHotCity == null) {
        break missingId;
      }

      id = R.id.tv_title_hot_scenic;
      TextView tvTitleHotScenic = rootView.findViewById(id);
      if (tvTitleHotScenic == null) {
        break missingId;
      }

      // Arguments follow constructor order; swapping two of the same type here, such as the three
      // TagFlowLayouts, would still compile but put the wrong view in each field.
      return new ActivitySearchCouponExchangeProductBinding((LinearLayout) rootView, autotext,
          flBack, flowLayoutHistory, flowLayoutHotCity, flowLayoutHotScenic, ivDeleteHistory,
          ivDeleteSearch, llSearch, tvSearch, tvTitleHistory, tvTitleHotCity, tvTitleHotScenic);
    }
    // Example: with the first seven views present and llSearch absent, id holds R.id.llSearch, so
    // the thrown message names llSearch and none of the later IDs are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
