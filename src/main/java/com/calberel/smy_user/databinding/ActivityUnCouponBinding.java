/*
 * Binds the activity_un_coupon layout: inflate creates it and bind finds a FrameLayout, a
 * RecyclerView and a ViewPager2 under a LinearLayout root, throwing on the first one absent. The
 * fields stay fixed to the views found at bind time.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_user.R;

public final class ActivityUnCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Being an AndroidX RecyclerView, it shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 vp;

  private ActivityUnCouponBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView rvTab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.rvTab = rvTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_un_coupon, parent, false);
    // If true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; for example, a missing rv_tab leaves id at
      // R.id.rv_tab and R.id.vp is never searched.
      return new ActivityUnCouponBinding((LinearLayout) rootView, flTitle, rvTab, vp);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
