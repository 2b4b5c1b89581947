/*
 * Holds typed references to the children of activity_ancient_build_scenic_list: a search field
 * with its clear and submit controls, a back icon, a name label, a sliding tab strip and a pager.
 * Inflation and binding are split so a caller can either inflate fresh or bind a view tree it
 * already has. Binding checks eight ids in a fixed order and stops at the first that is absent, so
 * a built instance never holds a null field. The root is kept private and exposed through getRoot,
 * typed as LinearLayout rather than plain View.
 */
package com.calberel.smy_homepage.databinding;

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
import com.calberel.smy_homepage.R;

public final class ActivityAncientBuildScenicListBinding implements ViewBinding {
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

  /**
   * Private; only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityAncientBuildScenicListBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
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
    // Returns the same view passed to bind, so callers hand this to setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAncientBuildScenicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, leaving the root
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncientBuildScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ancient_build_scenic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncientBuildScenicListBinding bind(@NonNull View view) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the return and landing on the throw with
    // id set to the failing lookup.
    missingId: {
      id = R.id.et;
      EditText et = (EditText) view.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) view.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) view.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = (ImageView) view.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      // Ids are checked in field order, so if both mTabLayout and vp were absent, the error would
      // name mTabLayout.
      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = (SlidingTabLayout) view.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) view.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) view.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) view.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view is a child or some other layout's root
      // instead of this layout's LinearLayout.
      return new ActivityAncientBuildScenicListBinding((LinearLayout) view, et, fl, ivBack,
          ivDeleteSearch, mTabLayout, tvName, tvSearch, vp);
    }
    // Thrown only after a break; every view already resolved in this call is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
