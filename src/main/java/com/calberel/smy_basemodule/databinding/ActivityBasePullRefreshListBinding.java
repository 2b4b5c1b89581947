/*
 * Binds the views of the activity_base_pull_refresh_list layout to typed final fields, so callers
 * avoid repeated findViewById lookups. inflate builds the layout and hands its root to bind. bind
 * looks up eleven child views by id and throws a NullPointerException naming the first id that is
 * absent. Only when every lookup succeeds does it construct the binding, which exposes the root
 * both through getRoot() and as cl.
 */
package com.calberel.smy_basemodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityBasePullRefreshListBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot(); bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView imgTopBack;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopBg;

  private ActivityBasePullRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout flToolbar, @NonNull ImageView imgTopBack,
      @NonNull LinearLayout mBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull NoScrollViewPager mViewPager,
      @NonNull MultipleStatusView multipleStatus, @NonNull RelativeLayout rlHeader,
      @NonNull View toolbar, @NonNull TextView tvTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.flToolbar = flToolbar;
    this.imgTopBack = imgTopBack;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mViewPager = mViewPager;
    this.multipleStatus = multipleStatus;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePullRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attachment happens through addView below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, since it is cast to that type both for cl and for
   * the binding's root; any other root type throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityBasePullRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // id lives outside the labelled block so that after any break it still holds the id whose
    // lookup returned null. Lookups run in field order, so if several views are absent, only the
    // first in this order is reported.
    int id;
    missingId: {
      id = R.id.flToolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.img_top_back;
      ImageView imgTopBack = rootView.findViewById(id);
      if (imgTopBack == null) {
        break missingId;
      }

      id = R.id.mBaseView;
      LinearLayout mBaseView = rootView.findViewById(id);
      if (mBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views. The root is passed twice, once as
      // rootView and once as cl.
      return new ActivityBasePullRefreshListBinding((ConstraintLayout) rootView, cl, flToolbar,
          imgTopBack, mBaseView, mRecyclerView, mRefreshLayout, mViewPager, multipleStatus, rlHeader,
          toolbar, tvTitle, viewTopBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, if only view_top_bg is absent, the name ends in id/view_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
