/*
 * Gives typed references to the eight child views of the item_coupon_review layout and its
 * LinearLayout root. inflate builds the tree and calls bind, which looks up the children by ID in
 * a fixed order. bind throws a NullPointerException naming the first ID it cannot find, and
 * otherwise passes all of them to the private constructor.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.DividerView;
import com.calberel.smy_user.R;

/**
 * getRoot is narrowed to LinearLayout, so callers get the root without a cast.
 */
public final class ItemCouponReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  private ItemCouponReviewBinding(@NonNull LinearLayout rootView, @NonNull DividerView dottedLine,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvGo, @NonNull TextView tvPlatform, @NonNull TextView tvResult,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvPlatform = tvPlatform;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater, so only layout parameters come from parent. addView attaches
   * later, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemCouponReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout holding all eight IDs somewhere in its tree. A missing
   * ID is reported ahead of a wrong root type, because the cast happens last.
   */
  @NonNull
  public static ItemCouponReviewBinding bind(@NonNull View rootView) {
    int id;
    // break carries control to the error path with id left at the failing ID, so the order of
    // lookups decides which single ID is reported.
    missingId: {
      id = R.id.dotted_line;
      DividerView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCouponReviewBinding((LinearLayout) rootView, dottedLine, tvCode, tvDate,
          tvDesc, tvGo, tvPlatform, tvResult, tvStatus);
    }
    // Example: a tree lacking only tv_status passes seven checks, then breaks here with id set to
    // R.id.tv_status, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
