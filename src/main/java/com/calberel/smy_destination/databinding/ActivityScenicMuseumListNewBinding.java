/*
 * Holds typed references to the views of the activity_scenic_museum_list_new layout, among them a
 * SlidingTabLayout from the FlycoTabLayout library and an androidx ViewPager. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up every required id in
 * declaration order, stops at the first one it cannot find and reports it by resource name, and
 * otherwise fills the private constructor. The root LinearLayout is exposed only through getRoot,
 * since no field here aliases it.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_destination.R;

public final class ActivityScenicMuseumListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  private ActivityScenicMuseumListNewBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteSearch,
      @NonNull SlidingTabLayout mTabLayout, @NonNull TextView tvName, @NonNull TextView tvSearch,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.mTabLayout = mTabLayout;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicMuseumListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicMuseumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater still takes layout params from parent but returns
    // the inflated root itself. That keeps the value passed to bind the layout root, while the
    // addView below attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scenic_museum_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicMuseumListNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share id: each writes its constant before the null test. A break out of this
    // labeled block therefore skips the return and leaves id on the first view the tree lacks.
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = (ImageView) rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      // This is the last check. Example: if both iv_back and vp are absent, iv_back breaks first
      // and is the one reported, so vp is never looked up.
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ActivityScenicMuseumListNewBinding((LinearLayout) rootView, et, fl, ivBack,
          ivDeleteSearch, mTabLayout, tvName, tvSearch, vp);
    }
    // Only the failing id reaches here, so the exception names one view even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
