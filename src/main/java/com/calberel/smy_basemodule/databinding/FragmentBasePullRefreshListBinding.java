/*
 * Holds typed references to the views of the fragment_base_pull_refresh_list layout, so callers do
 * not need repeated findViewById calls. The inflate overloads build the view tree and pass it to
 * bind. bind finds each required child and constructs the holder. bind can also wrap a tree that
 * was inflated elsewhere. Every field is final and set once by the private constructor, so a
 * holder keeps pointing at the tree it was first bound to.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;

public final class FragmentBasePullRefreshListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object here and to the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final FrameLayout rootView;

  private FragmentBasePullRefreshListBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatus,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent is still used to build layout parameters, then
    // attaches by hand; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePullRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so leaving this block at the first null
    // leaves id naming the missing view and skips the rest.
    missingId: {
      id = R.id.mBaseView;
      LinearLayout mBaseView = rootView.findViewById(id);
      if (mBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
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

      // Throws ClassCastException if the tree's root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new FragmentBasePullRefreshListBinding((FrameLayout) rootView, mBaseView,
          mRecyclerView, mRefreshLayout, multipleStatus, rootView_);
    }
    // Example: if mRecyclerView is absent, id still holds R.id.mRecyclerView and the message ends
    // in id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
