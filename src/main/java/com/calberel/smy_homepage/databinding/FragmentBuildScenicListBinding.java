/*
 * Binds the fragment_build_scenic_list layout, which holds a SlidingTabLayout and a ViewPager
 * under a LinearLayout root. inflate creates the tree and calls bind. bind finds mTabLayout and
 * then vp, and throws a NullPointerException naming whichever is missing first.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_homepage.R;

public final class FragmentBuildScenicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager vp;

  private FragmentBuildScenicListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mTabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildScenicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_build_scenic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildScenicListBinding bind(@NonNull View rootView) {
    int id;
    // If mTabLayout is absent, the break leaves id at R.id.mTabLayout and vp is never looked up.
    missingId: {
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

      // Both views have been found here; only the cast of the root to LinearLayout can still fail,
      // with ClassCastException.
      return new FragmentBuildScenicListBinding((LinearLayout) rootView, mTabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
