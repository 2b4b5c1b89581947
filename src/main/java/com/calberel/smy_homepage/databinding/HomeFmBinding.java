/*
 * Gives typed access to the home_fm layout: a ConstraintLayout root with an included error view, a
 * SwipeRecyclerView and a SmartRefreshLayout. inflate creates the root and hands it to bind. bind
 * finds the included error view and wraps it in ErrorViewBinding, then looks up the list and the
 * refresh layout. It returns a complete binding or throws naming the first ID it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.ErrorViewBinding;
import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewBinding homeEmpty;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so instances only come from bind, with the include and both widgets already resolved.
   */
  private HomeFmBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorViewBinding homeEmpty,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeEmpty = homeEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and still returns the
    // inflated root. Attaching is manual, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.home_empty;
      // The include is located as a plain View by its own ID, independent of what type its root
      // element is.
      View homeEmpty = rootView.findViewById(id);
      if (homeEmpty == null) {
        break missingId;
      }
      // The nested binding resolves the error view's children from the include's root, and the
      // outer binding exposes it as homeEmpty.
      ErrorViewBinding binding_homeEmpty = ErrorViewBinding.bind(homeEmpty);

      // findViewById searches the whole tree, so the list is found even when it sits inside the
      // refresh layout rather than directly under the root.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; another type fails with
      // ClassCastException instead of the missing-view error.
      return new HomeFmBinding((ConstraintLayout) rootView, binding_homeEmpty, recyclerView,
          refreshLayout);
    }
    // Reached only after a break, with id holding R.id.home_empty, R.id.recyclerView or
    // R.id.refreshLayout, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
