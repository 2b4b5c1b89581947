/*
 * Wraps the fragment_base_pull_refresh_list_tour layout in a holder of typed references. The
 * holder has a ConstraintLayout root, a swipe-capable list, a refresh wrapper and a multi-state
 * status view. inflate creates the tree and hands it to bind, which resolves the four required
 * children in order before calling the private constructor. Any missing child stops binding with
 * an exception that names its resource.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBasePullRefreshListTourBinding implements ViewBinding {
  /**
   * getRoot returns this; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout mBaseView;

  /**
   * Typed as SwipeRecyclerView, so the view under R.id.mRecyclerView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentBasePullRefreshListTourBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout mBaseView, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatus,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBasePullRefreshListTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePullRefreshListTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so only the explicit addView attaches the view; that
    // call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_pull_refresh_list_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePullRefreshListTourBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on the first null it identifies the failing view
    // for the message below.
    missingId: {
      id = R.id.mBaseView;
      LinearLayout mBaseView = rootView.findViewById(id);
      if (mBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentBasePullRefreshListTourBinding((ConstraintLayout) rootView, mBaseView,
          mRecyclerView, mRefreshLayout, multipleStatus, rootView_);
    }
    // Example: if multipleStatus is missing, the three earlier lookups succeeded, id equals
    // R.id.multipleStatus, and the message ends in id/multipleStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
