/*
 * Wraps the activity_recharge_recor layout and resolves eight child views, among them a
 * SwipeRefreshLayout and a SwipeRecyclerView, into public final fields. Both inflate overloads end
 * in bind, which returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find. Once built, the instance only hands out these references and the
 * root LinearLayout.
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

/**
 * Holds the views of activity_recharge_recor that its callers use.
 */
public final class ActivityRechargeRecorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item1, item2, titleView1 and titleView2 are typed as plain View, so the binding guarantees
   * only that they exist.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  /**
   * The generic findViewById result is cast to this type when bind assigns it, so if the layout
   * puts a different class under this id, bind throws a ClassCastException instead of returning.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final View titleView1;

  @NonNull
  public final View titleView2;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ActivityRechargeRecorBinding(@NonNull LinearLayout rootView, @NonNull View item1,
      @NonNull View item2, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTv1,
      @NonNull TextView titleTv2, @NonNull View titleView1, @NonNull View titleView2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachment happens through addView
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRechargeRecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_recor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight ids in field order, item1 first and titleView2 last. For example, if both
   * recyclerView and titleTv2 were absent, only recyclerView would be named, because the search
   * stops at the first null.
   */
  @NonNull
  public static ActivityRechargeRecorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.titleView1;
      View titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.titleView2;
      View titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after the lookups, so a root of another type fails
      // only once every child has been found.
      return new ActivityRechargeRecorBinding((LinearLayout) rootView, item1, item2, recyclerView,
          swipeRefreshLayout, titleTv1, titleTv2, titleView1, titleView2);
    }
    // Resolves the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
