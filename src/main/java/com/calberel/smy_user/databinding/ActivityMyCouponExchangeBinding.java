/*
 * Collects the views of the activity_my_coupon_exchange layout into final fields typed as the
 * widgets the code expects, including a SwipeRecyclerView and a SwipeRefreshLayout. inflate builds
 * the layout from the inflater and delegates to bind; bind walks eight IDs in fixed order and
 * either constructs the object or throws naming the first absent view. Nothing is cached: every
 * bind call searches the tree again and returns a new instance.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyCouponExchangeBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, typed as the LinearLayout that bind
   * casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecord;

  /**
   * Only bind calls this constructor, after each argument has been checked non-null.
   */
  private ActivityMyCouponExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivIcon, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvDate, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDate = tvDate;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is still passed so the root's layout params are resolved against it,
    // even though attaching waits for addView below.
    View root = inflater.inflate(R.layout.activity_my_coupon_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponExchangeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.autotext;
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the lookup; with duplicate IDs only the first match found is used.
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the root of the bound tree is one; any other root type
      // makes this line throw ClassCastException.
      return new ActivityMyCouponExchangeBinding((LinearLayout) rootView, autotext, clTop, ivIcon,
          recyclerView, swipeRefreshLayout, tvCouponTitle, tvDate, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without tv_date, the message ends with id/tv_date, since getResourceName
    // returns the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
