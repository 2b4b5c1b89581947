/*
 * Gives typed access to the fragment_base_tab_viewpager_list layout: a sliding tab strip, a plain
 * view and a ViewPager inside a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which resolves all three children before building the holder. Unlike some sibling holders,
 * this one keeps a single private root field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_basemodule.R;

public final class FragmentBaseTabViewpagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  /**
   * Kept as a plain View, so any widget type carrying R.id.view_bar is accepted.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager vp;

  private FragmentBaseTabViewpagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout mTabLayout, @NonNull View viewBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.viewBar = viewBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters can be built, but the view is attached only by addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_base_tab_viewpager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabViewpagerListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tab layout, bar view, pager; the first null breaks out with id still set to that
    // view's ID.
    missingId: {
      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three children were found.
      return new FragmentBaseTabViewpagerListBinding((ConstraintLayout) rootView, mTabLayout,
          viewBar, vp);
    }
    // Converts the failing numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
