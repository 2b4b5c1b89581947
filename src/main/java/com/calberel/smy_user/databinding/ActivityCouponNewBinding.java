/*
 * Binds the activity_coupon_new layout, a LinearLayout root with a title FrameLayout, a
 * RecyclerView of tabs and a ViewPager2, to typed fields. Both inflate overloads inflate the
 * layout and pass it to bind. bind resolves the three views by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id not found.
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

public final class ActivityCouponNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * This is a ViewPager2, unlike the ViewPager in ActivityCollectionBinding, so its adapter must
   * be a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityCouponNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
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
  public static ActivityCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves the first missing one for the
    // message; with rv_tab absent, vp is never looked up.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCouponNewBinding((LinearLayout) rootView, flTitle, rvTab, vp);
    }
    // Converts the id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
