/*
 * Binds the task square screen layout to typed fields: an autocomplete input, a swipe-enabled list
 * inside a pull-to-refresh container, a tab list, and area and filter texts. inflate builds the
 * view tree and hands its root to bind. bind finds each required id in order and calls the private
 * constructor only if none is missing; otherwise it throws an exception naming the first absent
 * view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTaskSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  /**
   * A SwipeRecyclerView, so the layout must hold that class under this id, not a plain
   * RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFilter;

  private ActivityTaskSquareBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvTab,
      @NonNull TextView tvArea, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.tvArea = tvArea;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent; addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSquareBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups go from autotext to tv_filter, and the first null result breaks out of this block.
    // For example, if refreshLayout is absent, rv_tab, tv_area and tv_filter are never looked up.
    missingId: {
      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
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

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTaskSquareBinding((LinearLayout) rootView, autotext, recyclerView,
          refreshLayout, rvTab, tvArea, tvFilter);
    }
    // Maps the numeric id to its resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
