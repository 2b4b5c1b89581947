/*
 * Wraps the activity_uncoupon_new layout in typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up four required children by id and stores them, with the root, in
 * final fields through the private constructor. Callers get an instance only through inflate or
 * bind, then use getRoot as the content view and the public fields to reach children.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_user.R;

public final class ActivityUncouponNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityUncouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull FrameLayout flTitle,
      @NonNull SlidingTabLayout mTabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.flTitle = flTitle;
    this.mTabLayout = mTabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUncouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUncouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, so attachment happens at most once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_uncoupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUncouponNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of this block leaves id holding the
    // first missing view's id, and no later views are searched.
    missingId: {
      id = R.id.clTab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException rather than the missing-view message.
      return new ActivityUncouponNewBinding((ConstraintLayout) rootView, clTab, flTitle, mTabLayout,
          vp);
    }
    // getResourceName gives the package:type/entry form, so a missing fl_title yields "Missing
    // required view with ID: <package>:id/fl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
