/*
 * Binds the fragment_base_pull_refresh_list_note layout, whose root is a ConstraintLayout, to a
 * holder of typed view references. The holder has a linear container, a list and a pull-to-refresh
 * wrapper, and no status view. inflate creates the tree and forwards it to bind, which looks up
 * each child and constructs the holder. A tree inflated by other code can be passed straight to
 * bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class FragmentBasePullRefreshListNoteBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentBasePullRefreshListNoteBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBasePullRefreshListNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePullRefreshListNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent only lets the inflater build matching
    // layout parameters, and addView below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_base_pull_refresh_list_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePullRefreshListNoteBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in a fixed order, and the first one that returns null jumps past the
    // return so the error names that ID.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentBasePullRefreshListNoteBinding((ConstraintLayout) rootView, mBaseView,
          mRecyclerView, mRefreshLayout, rootView_);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
