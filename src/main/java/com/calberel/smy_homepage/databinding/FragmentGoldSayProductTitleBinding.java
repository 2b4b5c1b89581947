/*
 * Binds the views of the fragment_gold_say_product_title layout to typed final fields. Callers get
 * one object holding the root LinearLayout, a search EditText, two ImageViews, two inner
 * LinearLayouts and three RecyclerViews. Both inflate overloads end in bind, which looks up each
 * child by ID and only then calls the private constructor, so no instance exists until all eight
 * views are found. A layout that lacks one of those IDs, or whose root is not a LinearLayout,
 * fails in bind instead of yielding a partly filled binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class FragmentGoldSayProductTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProductSearch;

  @NonNull
  public final ImageView ivMoreCity;

  @NonNull
  public final LinearLayout layoutProductSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ImageView tvProductSearchClear;

  /**
   * Reached only from bind. It stores the references with no checks of its own and relies on bind
   * having already rejected null lookups.
   */
  private FragmentGoldSayProductTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductSearch, @NonNull ImageView ivMoreCity,
      @NonNull LinearLayout layoutProductSearch, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvCate, @NonNull RecyclerView rvScenic, @NonNull RecyclerView rvTitle,
      @NonNull ImageView tvProductSearchClear) {
    this.rootView = rootView;
    this.etProductSearch = etProductSearch;
    this.ivMoreCity = ivMoreCity;
    this.layoutProductSearch = layoutProductSearch;
    this.llTitle = llTitle;
    this.rvCate = rvCate;
    this.rvScenic = rvScenic;
    this.rvTitle = rvTitle;
    this.tvProductSearchClear = tvProductSearchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldSayProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without container-derived layout
    // params, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldSayProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach set to false, so the inflater can build layout params
    // that suit that parent without adding the view to it. Attaching is done by hand below, so
    // bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_gold_say_product_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldSayProductTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so when several IDs are missing, the first one checked is the
    // one reported. For example, et_product_search is reported before iv_more_city.
    missingId: {
      id = R.id.et_product_search;
      EditText etProductSearch = rootView.findViewById(id);
      if (etProductSearch == null) {
        break missingId;
      }

      id = R.id.iv_more_city;
      ImageView ivMoreCity = rootView.findViewById(id);
      if (ivMoreCity == null) {
        break missingId;
      }

      id = R.id.layout_product_search;
      LinearLayout layoutProductSearch = rootView.findViewById(id);
      if (layoutProductSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = rootView.findViewById(id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rv_scenic;
      RecyclerView rvScenic = rootView.findViewById(id);
      if (rvScenic == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_search_clear;
      ImageView tvProductSearchClear = rootView.findViewById(id);
      if (tvProductSearchClear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentGoldSayProductTitleBinding((LinearLayout) rootView, etProductSearch,
          ivMoreCity, layoutProductSearch, llTitle, rvCate, rvScenic, rvTitle, tvProductSearchClear);
    }
    // Only a break reaches this point, with id holding the ID that was just found missing. For
    // example, if rv_scenic is absent, id is R.id.rv_scenic and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
