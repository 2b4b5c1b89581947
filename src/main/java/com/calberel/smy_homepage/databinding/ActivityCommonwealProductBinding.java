/*
 * Binds the activity_commonweal_product layout to typed view references, either by inflating it or
 * by wrapping a view tree that was inflated elsewhere. Both inflate overloads end in bind, which
 * looks up each required id under the root, casts the result to the declared widget type and
 * passes every view to the private constructor. The first id that is not found stops the lookup
 * and raises a NullPointerException naming that id, so a finished binding never holds a null view.
 * The object only stores these references and keeps no other state.
 */
package com.calberel.smy_homepage.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommonwealProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * an id lookup.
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
  public final TextView tvTitle;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopLine;

  private ActivityCommonwealProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flToolbar,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutTop, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvTitle, @NonNull View viewTopBg,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonwealProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonwealProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // root is the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_commonweal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonwealProductBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id holding the view that was
    // missing; findViewById searches the root itself and all of its descendants.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = (FrameLayout) rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every later id is present.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layoutTop;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ActivityCommonwealProductBinding((ConstraintLayout) rootView, appBarLayout,
          flToolbar, imgBack, layoutMain, layoutTop, recyclerView, rlHeader, tvTitle, viewTopBg,
          viewTopLine);
    }
    // Turns the failing id into its resource name. For example, if flToolbar is absent, the
    // message ends with a name of the form package:id/flToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
