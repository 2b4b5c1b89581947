/*
 * Binds the views of the activity_strategy_home layout to typed fields so callers can reach them
 * without their own lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up five required child views by ID. If every lookup succeeds it returns an
 * instance holding them; otherwise it throws, naming the first ID that was not found. Instances
 * only hold references and keep no other state.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityStrategyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCheckList;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityStrategyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCheckList, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout ivShare, @NonNull SwipeRecyclerView srv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cltCheckList = cltCheckList;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.srv = srv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach true returns the parent rather than
    // the layout's own root, and bind would then search and cast the wrong view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_strategy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was
    // missing; lookups run in order and only the first missing one is reported.
    missingId: {
      id = R.id.cltCheckList;
      ConstraintLayout cltCheckList = rootView.findViewById(id);
      if (cltCheckList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      LinearLayout ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = rootView.findViewById(id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityStrategyHomeBinding((ConstraintLayout) rootView, cltCheckList, ivBack,
          ivShare, srv, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // reads like "Missing required view with ID: package:id/srv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
