/*
 * Holds typed references to the task search layout's root and its ten required child views, found
 * once when the layout is inflated or bound. The inflate overloads build the view tree and hand it
 * to bind, which looks up each child by id and either returns a binding whose fields are all
 * non-null or throws. Callers then reach views through the fields with no further lookups.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitTaskSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final TagFlowLayout flowLayoutHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout tvTitleHistory;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitTaskSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull TagFlowLayout flowLayoutHistory,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivDeleteSearch,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvCancel, @NonNull LinearLayout tvTitleHistory) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.flowLayoutHistory = flowLayoutHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvTitleHistory = tvTitleHistory;
  }

  /**
   * Returns the same root view that was passed to bind, so attaching it elsewhere moves the bound
   * view tree itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only when
    // attachToParent is true; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activit_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so a binding returned from here never
   * has a null field.
   */
  @NonNull
  public static ActivitTaskSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // A break leaves this labelled block with id still holding the id just tried, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.flowLayout_history;
      TagFlowLayout flowLayoutHistory = rootView.findViewById(id);
      if (flowLayoutHistory == null) {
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

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      LinearLayout tvTitleHistory = rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even after
      // every child was found.
      return new ActivitTaskSearchBinding((LinearLayout) rootView, autotext, flowLayoutHistory,
          ivDeleteHistory, ivDeleteSearch, llHistory, llSearch, recyclerView, refreshLayout,
          tvCancel, tvTitleHistory);
    }
    // Example: if every view up to tv_cancel exists but tv_title_history does not, id holds
    // R.id.tv_title_history here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
