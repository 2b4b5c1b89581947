/*
 * Inflates fragment_coupon and binds its LinearLayout root to seven children: a LinearLayout
 * layoutType, a SwipeRecyclerView, a SwipeRefreshLayout and four TextViews. bind searches the tree
 * for each ID in a fixed order and then builds the object in a single constructor call, so no
 * half-filled instance is returned. The public final fields are how callers reach these views. The
 * binding holds no other state.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutType, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvExchange,
      @NonNull TextView tvReview, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvExchange = tvExchange;
    this.tvReview = tvReview;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts to
    // LinearLayout; a true attachToParent then relies on parent being non-null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_type;
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      // findViewById searches the full subtree, so the list is found even if it sits inside
      // swipeRefreshLayout or layoutType.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = (TextView) rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = (TextView) rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // tv_type_1 and tv_type_2 are checked last; if only tv_type_2 is missing, id ends as
      // tv_type_2 and every earlier lookup has already succeeded.
      id = R.id.tv_type_1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      return new FragmentCouponBinding((LinearLayout) rootView, layoutType, recyclerView,
          swipeRefreshLayout, tvExchange, tvReview, tvType1, tvType2);
    }
    // getResourceName converts the numeric ID into its full resource name for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
