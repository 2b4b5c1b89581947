/*
 * Binds the activity_base_tab_viewpager_list layout, whose root must be a ConstraintLayout, to
 * typed fields: a SlidingTabLayout from the com.flyco tab library, a toolbar view and a ViewPager.
 * inflate builds the layout and passes its root to bind. bind looks up the three children by id in
 * that order and throws a NullPointerException naming the first one not found.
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

public final class ActivityBaseTabViewpagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager vp;

  private ActivityBaseTabViewpagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout mTabLayout, @NonNull View toolbar, @NonNull ViewPager vp) {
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
  public static ActivityBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment, when requested, happens through
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_base_tab_viewpager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view. If both
    // toolbar and vp were absent, only toolbar would be reported.
    missingId: {
      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after all three lookups succeed.
      return new ActivityBaseTabViewpagerListBinding((ConstraintLayout) rootView, mTabLayout,
          toolbar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
