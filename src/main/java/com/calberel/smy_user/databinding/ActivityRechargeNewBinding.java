/*
 * Binds the activity_recharge_new layout to typed fields, including a nested binding for an
 * empty-state layout from the base module. inflate creates the tree and passes its root to bind,
 * which looks up each view in order and throws a NullPointerException naming the first id it
 * cannot find. The empty_view entry differs from the rest: its view is found as a plain View and
 * then passed to WidgetLayoutEmptyBinding.bind, so the field holds that nested binding rather than
 * the View itself.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built in bind, not the View found under empty_view.
   */
  @NonNull
  public final WidgetLayoutEmptyBinding emptyView;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  private ActivityRechargeNewBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetLayoutEmptyBinding emptyView, @NonNull ImageView ivDateSelect,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivDateSelect = ivDateSelect;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here; it ends this bind before
      // iv_date_select is looked up.
      WidgetLayoutEmptyBinding binding_emptyView = WidgetLayoutEmptyBinding.bind(emptyView);

      id = R.id.iv_date_select;
      ImageView ivDateSelect = (ImageView) rootView.findViewById(id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under this id must be a SwipeRecyclerView, not just any RecyclerView, or the cast
      // throws ClassCastException.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five lookups have succeeded.
      return new ActivityRechargeNewBinding((LinearLayout) rootView, binding_emptyView, ivDateSelect,
          recyclerView, swipeRefreshLayout, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
