/*
 * Wraps the activity_two_level_download layout, resolving a TabLayout and an androidx ViewPager
 * into public final fields. bind checks the tab layout first, then the pager, and throws naming
 * the first one missing; both inflate overloads end there.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_user.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_two_level_download that its callers use.
 */
public final class ActivityTwoLevelDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field tableLayout holds the TabLayout found under the underscored id table_layout.
   */
  @NonNull
  public final TabLayout tableLayout;

  /**
   * This is the older androidx.viewpager ViewPager, not ViewPager2, so it takes a
   * PagerAdapter-style API.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityTwoLevelDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tableLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoLevelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoLevelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_two_level_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups; if both are absent, only table_layout is reported, because the search stops at
   * the first null.
   */
  @NonNull
  public static ActivityTwoLevelDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws a ClassCastException.
      return new ActivityTwoLevelDownloadBinding((LinearLayout) rootView, tableLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
