/*
 * Binds the fragment_un_coupon layout, giving callers typed fields for its SwipeRecyclerView and
 * SwipeRefreshLayout. Both inflate overloads route the inflated root into bind. bind looks up each
 * view by id in field order and stops at the first one missing, throwing a NullPointerException
 * that names it. Only when both views are found does the private constructor store them.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentUnCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentUnCouponBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUnCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_un_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if only this one fails the message ends in
      // id/swipeRefreshLayout rather than id/recyclerView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentUnCouponBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
