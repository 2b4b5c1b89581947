/*
 * Binds the research product screen. The screen has a search icon, a category bar of four text
 * filters, a horizontal tab list and a swipe-refreshable product list. inflate creates the tree
 * from R.layout.activity_research_product, and bind resolves all nine child views by id. bind
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first absent view. getRoot gives the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityResearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Container of the four category text views below; they are also bound directly, so code can
   * reach them without going through this layout.
   */
  @NonNull
  public final LinearLayout layoutCate;

  /**
   * This list is a SwipeRecyclerView, while tabRecyclerView is a plain RecyclerView; the two ids
   * are distinct and must not be swapped in the layout.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvCateAges;

  @NonNull
  public final TextView tvCateCity;

  @NonNull
  public final TextView tvCateDays;

  @NonNull
  public final TextView tvCateSort;

  private ActivityResearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutCate,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView tabRecyclerView, @NonNull TextView tvCateAges,
      @NonNull TextView tvCateCity, @NonNull TextView tvCateDays, @NonNull TextView tvCateSort) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutCate = layoutCate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.tvCateAges = tvCateAges;
    this.tvCateCity = tvCateCity;
    this.tvCateDays = tvCateDays;
    this.tvCateSort = tvCateSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind expects; attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_research_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in field order and stop at the first null. For example, if tv_cate_city
    // and tv_cate_sort were both absent, id would still hold tv_cate_city when the block is left.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_cate;
      LinearLayout layoutCate = rootView.findViewById(id);
      if (layoutCate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The declared type is the plain RecyclerView, so a SwipeRecyclerView placed under this id
      // also fits, through subclassing.
      id = R.id.tab_recyclerView;
      RecyclerView tabRecyclerView = rootView.findViewById(id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cate_ages;
      TextView tvCateAges = rootView.findViewById(id);
      if (tvCateAges == null) {
        break missingId;
      }

      id = R.id.tv_cate_city;
      TextView tvCateCity = rootView.findViewById(id);
      if (tvCateCity == null) {
        break missingId;
      }

      id = R.id.tv_cate_days;
      TextView tvCateDays = rootView.findViewById(id);
      if (tvCateDays == null) {
        break missingId;
      }

      id = R.id.tv_cate_sort;
      TextView tvCateSort = rootView.findViewById(id);
      if (tvCateSort == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; the four category TextViews share one
      // type, so swapping two of them would still compile but bind the wrong views.
      return new ActivityResearchProductBinding((LinearLayout) rootView, ivSearch, layoutCate,
          recyclerView, refreshLayout, tabRecyclerView, tvCateAges, tvCateCity, tvCateDays,
          tvCateSort);
    }
    // The id stays at the failed lookup's value, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
