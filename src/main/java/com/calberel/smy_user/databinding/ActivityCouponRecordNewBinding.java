/*
 * Gives callers typed access to the activity_coupon_record_new layout: a root LinearLayout plus
 * five named child views held in final fields. Both inflate overloads end in bind. bind looks up
 * each child under the root in a fixed order and builds the object only once all five are found.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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
 * A view binding for the activity_coupon_record_new layout file,
 * generating type-safe references for view IDs and other attributes.
 */
public final class ActivityCouponRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCopy;

  private ActivityCouponRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardNo, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCardNo,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.llCardNo = llCardNo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCardNo = tvCardNo;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root itself, which bind
    // needs, while a non-null parent still supplies its layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_coupon_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRecordNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the ID that failed,
    // which the code after the block relies on.
    missingId: {
      id = R.id.llCardNo;
      LinearLayout llCardNo = rootView.findViewById(id);
      if (llCardNo == null) {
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

      // The layout ID tv_card_no is exposed as the camelCase field tvCardNo.
      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a LinearLayout; any other type fails with
      // ClassCastException, not the missing-view message.
      return new ActivityCouponRecordNewBinding((LinearLayout) rootView, llCardNo, recyclerView,
          swipeRefreshLayout, tvCardNo, tvCopy);
    }
    // The int ID is mapped back to its resource name, of the form package:id/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
