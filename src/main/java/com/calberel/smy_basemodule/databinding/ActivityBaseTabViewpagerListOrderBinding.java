/*
 * Binds the activity_base_tab_viewpager_list_order layout to typed fields. Here the tab strip is a
 * Material Components TabLayout, alongside a toolbar view and a ViewPager. inflate delegates to
 * bind, which checks mTabLayout, toolbar and vp in that order. bind throws a NullPointerException
 * carrying the resource name of the first one absent, and otherwise wraps the ConstraintLayout
 * root.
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

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.R;

public final class ActivityBaseTabViewpagerListOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager vp;

  private ActivityBaseTabViewpagerListOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull View toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabViewpagerListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added through
    // addView, so a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_base_tab_viewpager_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a break out of this block, id still holds the last id searched, which is the one that
    // came back null. The error below therefore names exactly one view, the earliest missing in
    // lookup order.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the lookups. A layout with a
      // different root type passes every lookup and then throws ClassCastException.
      return new ActivityBaseTabViewpagerListOrderBinding((ConstraintLayout) rootView, mTabLayout,
          toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
