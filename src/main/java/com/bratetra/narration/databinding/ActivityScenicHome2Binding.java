/*
 * Wraps the view tree of the activity_scenic_home2 layout in one object whose final fields hold
 * its named children, so callers reach each view without looking it up again. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order, then either constructs the binding or throws, naming the first id it could not find. Once
 * built, the binding never reassigns a field.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScenicHome2Binding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the View it receives to ConstraintLayout, so
   * the layout's root must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flKefu;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTab;

  @NonNull
  public final View viewTopBg;

  private ActivityScenicHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flKefu,
      @NonNull FrameLayout flToolbar, @NonNull ImageView imgBack, @NonNull ImageView imgSc,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutTop, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull View viewTab, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flKefu = flKefu;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.ivShare = ivShare;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewTab = viewTab;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivityScenicHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_scenic_home2, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a freshly inflated root or any existing view holding these ids; each lookup searches
   * rootView and its descendants, and every looked-up child must be present.
   */
  @NonNull
  public static ActivityScenicHome2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_kefu;
      FrameLayout flKefu = rootView.findViewById(id);
      if (flKefu == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is reused; id keeps its previous value,
      // which is why it is not reassigned.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; any null jumps past this return to the
      // throw below.
      return new ActivityScenicHome2Binding((ConstraintLayout) rootView, appBarLayout, flKefu,
          flToolbar, imgBack, imgSc, ivShare, layoutMain, layoutTop, recyclerView, rlHeader,
          tabLayout, tvTitle, viewTab, viewTopBg);
    }
    // id still holds the last id assigned before the break; for example, if app_bar_layout is
    // found but fl_kefu is not, this turns fl_kefu's id into a name of the form package:id/fl_kefu
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
