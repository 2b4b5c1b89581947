/*
 * Binds the activity_coupon_receive_center layout to typed fields. Its ConstraintLayout root holds
 * a nested ConstraintLayout, two images, a RecyclerView of coupons, three TextViews and two plain
 * Views. Both inflate overloads inflate the layout and pass the root to bind, which looks up the
 * nine children by id in field order. bind builds the binding only when all nine are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityCouponReceiveCenterBinding implements ViewBinding {
  /**
   * The root and clContent are both ConstraintLayout but are separate references: the root comes
   * from the view passed to bind, and clContent from a lookup by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReceiveAll;

  /**
   * viewIndicator and viewLine are typed as plain View, so any subtype-specific member needs a
   * cast.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLine;

  private ActivityCouponReceiveCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvAll, @NonNull TextView tvCount,
      @NonNull TextView tvReceiveAll, @NonNull View viewIndicator, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvCoupon = rvCoupon;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvReceiveAll = tvReceiveAll;
    this.viewIndicator = viewIndicator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponReceiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponReceiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; attaching is done below by addView, not by the
    // inflater.
    View root = inflater.inflate(R.layout.activity_coupon_receive_center, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponReceiveCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block reports the first view
    // missing in field order; if rvCoupon is absent, for example, the message names rvCoupon and
    // tvAll onward are never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id spelling follows the layout, snake_case here and camelCase for most others, so
      // renaming an id in the XML means changing the matching R.id constant.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvReceiveAll;
      TextView tvReceiveAll = rootView.findViewById(id);
      if (tvReceiveAll == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after every lookup has succeeded.
      return new ActivityCouponReceiveCenterBinding((ConstraintLayout) rootView, clContent, ivBack,
          ivBg, rvCoupon, tvAll, tvCount, tvReceiveAll, viewIndicator, viewLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message ends in
    // something like id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
