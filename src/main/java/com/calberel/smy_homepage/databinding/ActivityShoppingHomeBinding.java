/*
 * Binds the shopping home layout, a tab strip over a ViewPager. inflate creates the tree from
 * R.layout.activity_shopping_home and hands its root to bind. bind finds tabLayout and vp by id,
 * or throws a NullPointerException naming the first absent one. getRoot gives the LinearLayout
 * root.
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

import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_homepage.R;

public final class ActivityShoppingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityShoppingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater's return value as the layout root; when attaching is
    // requested, it is done on the next line.
    View root = inflater.inflate(R.layout.activity_shopping_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tabLayout is checked before vp, so a layout missing both reports tabLayout.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Requires a LinearLayout root in the layout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityShoppingHomeBinding((LinearLayout) rootView, tabLayout, vp);
    }
    // The id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
