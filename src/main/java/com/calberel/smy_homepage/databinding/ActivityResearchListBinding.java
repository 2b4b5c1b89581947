/*
 * Binds the research list layout, which pairs a SwipeRecyclerView with the SwipeRefreshLayout
 * around it. inflate creates the tree from R.layout.activity_research_list and hands its root to
 * bind. bind finds both views by id and builds the binding, or throws naming the first absent id.
 * getRoot returns the LinearLayout root for use as the screen content.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityResearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityResearchListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout's root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups run, recyclerView first, so when both are absent the reported id is
    // recyclerView.
    missingId: {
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

      // The cast to LinearLayout requires that root type in the layout XML; a different root
      // raises ClassCastException here.
      return new ActivityResearchListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
