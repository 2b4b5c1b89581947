/*
 * Binds the activity_guider_homepage layout, whose root is a LinearLayout, to typed fields for its
 * app bar, toolbar, tabs, pager and related views. inflate creates the tree from that layout and
 * passes it to bind. bind resolves eleven ids in order and constructs the binding only when every
 * one is found. A missing id stops bind with a NullPointerException carrying the resource name,
 * and a root that is not a LinearLayout fails the cast in bind.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_guide.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGuiderHomepageBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civSmall;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one. The view under this id must be
   * of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameSmall;

  @NonNull
  public final TextView tvShareSmall;

  /**
   * androidx ViewPager. A view of another pager class under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityGuiderHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civSmall,
      @NonNull CoordinatorLayout cl, @NonNull ConstraintLayout clBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNameSmall, @NonNull TextView tvShareSmall, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civSmall = civSmall;
    this.cl = cl;
    this.clBar = clBar;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNameSmall = tvNameSmall;
    this.tvShareSmall = tvShareSmall;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root by hand, so the new root is returned.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityGuiderHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guider_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, so the ids may sit at any depth in the tree.
   */
  @NonNull
  public static ActivityGuiderHomepageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, and id keeps the one that failed. For example, if tabLayout and
      // vp were both missing, the six lookups before tabLayout succeed and only R.id.tabLayout is
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_small;
      CircleImageView civSmall = rootView.findViewById(id);
      if (civSmall == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clBar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name_small;
      TextView tvNameSmall = rootView.findViewById(id);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_share_small;
      TextView tvShareSmall = rootView.findViewById(id);
      if (tvShareSmall == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null.
      return new ActivityGuiderHomepageBinding((LinearLayout) rootView, appBarLayout, civSmall, cl,
          clBar, ivBack, llContent, tabLayout, toolbar, tvNameSmall, tvShareSmall, vp);
    }
    // Converts the failed numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
