/*
 * Wraps the fm_fmwhjd_activity layout, a LinearLayout root, in one object holding its
 * SwipeRecyclerView and SwipeRefreshLayout. Either inflate overload builds the tree and passes the
 * root to bind. bind checks both IDs and throws if either is missing, so a returned binding never
 * holds a null reference.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FmFmwhjdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The recyclerView ID must belong to a SwipeRecyclerView from the yanzhenjie library; a plain
   * RecyclerView with that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FmFmwhjdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmFmwhjdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFmwhjdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attachToParent is true the root is added to parent
    // on the next lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fm_fmwhjd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFmwhjdActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id still holding the looked-up ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Checked first, so if both views are missing the exception names recyclerView.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed; another root class
      // throws ClassCastException.
      return new FmFmwhjdActivityBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
