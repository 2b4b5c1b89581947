/*
 * Wraps the fm_fl_fragment layout, whose root is a CoordinatorLayout, in one object holding typed
 * references to fifteen of its views. The root itself is reachable only through getRoot, and every
 * public field comes from an ID lookup. The inflate overloads hand the new tree to bind, which
 * checks the IDs in a fixed order and throws at the first absent one. A returned binding therefore
 * has all fifteen references non-null.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.fmmodule.R;

public final class FmFlFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ClassicsHeader and SmartRefreshLayout below come from the SmartRefreshLayout library; the
   * layout must declare views of exactly these classes for bind's assignments to succeed.
   */
  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final RecyclerView rcDesGn;

  @NonNull
  public final RecyclerView rcDesGw;

  @NonNull
  public final RecyclerView rcQbfl;

  @NonNull
  public final RecyclerView rcTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSx2;

  /**
   * Only stores references already verified by bind.
   */
  private FmFlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClassicsHeader classics,
      @NonNull RecyclerView rcDesGn, @NonNull RecyclerView rcDesGw, @NonNull RecyclerView rcQbfl,
      @NonNull RecyclerView rcTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPx,
      @NonNull TextView tvDesGn, @NonNull TextView tvDesGw, @NonNull TextView tvPx,
      @NonNull TextView tvQbfl, @NonNull TextView tvSx, @NonNull TextView tvSx2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classics = classics;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvPx = rvPx;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvSx = tvSx;
    this.tvSx2 = tvSx2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmFlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are derived for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the code below rather than passed to the inflater, so parent is
    // used only to build the root's LayoutParams here.
    View root = inflater.inflate(R.layout.fm_fl_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so when a lookup returns null the exit path below still
   * knows which ID failed.
   */
  @NonNull
  public static FmFlFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id still holding the looked-up ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.rc_des_gn;
      RecyclerView rcDesGn = rootView.findViewById(id);
      if (rcDesGn == null) {
        break missingId;
      }

      id = R.id.rc_des_gw;
      RecyclerView rcDesGw = rootView.findViewById(id);
      if (rcDesGw == null) {
        break missingId;
      }

      id = R.id.rc_qbfl;
      RecyclerView rcQbfl = rootView.findViewById(id);
      if (rcQbfl == null) {
        break missingId;
      }

      id = R.id.rc_title;
      RecyclerView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this ID that is not a SmartRefreshLayout throws ClassCastException at this
      // assignment, before any null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.tv_des_gn;
      TextView tvDesGn = rootView.findViewById(id);
      if (tvDesGn == null) {
        break missingId;
      }

      id = R.id.tv_des_gw;
      TextView tvDesGw = rootView.findViewById(id);
      if (tvDesGw == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.tv_qbfl;
      TextView tvQbfl = rootView.findViewById(id);
      if (tvQbfl == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_sx2;
      TextView tvSx2 = rootView.findViewById(id);
      if (tvSx2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root is cast here, so a root that is
      // not a CoordinatorLayout fails only at this point, after every ID was found.
      return new FmFlFragmentBinding((CoordinatorLayout) rootView, appBarLayout, classics, rcDesGn,
          rcDesGw, rcQbfl, rcTitle, recyclerView, refreshLayout, rvPx, tvDesGn, tvDesGw, tvPx,
          tvQbfl, tvSx, tvSx2);
    }
    // Reports only the first missing ID in lookup order: if rc_title and tv_sx2 are both absent,
    // the message names rc_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
