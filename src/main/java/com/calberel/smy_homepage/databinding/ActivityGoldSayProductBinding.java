/*
 * Binds the activity_gold_say_product layout to typed fields: an app bar, a SmartRefreshLayout
 * with its ClassicsHeader, a toolbar, five RecyclerViews and several TextViews. Both inflate
 * overloads build the view tree and hand it to bind. bind may also be called directly on a view
 * inflated elsewhere. bind checks sixteen ids in a fixed order, casts each result to its field
 * type and builds the object only when all of them are found. A missing id raises a
 * NullPointerException that names it, and a view of the wrong type raises ClassCastException at
 * its cast.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityGoldSayProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * 刷新
   */
  @NonNull
  public final SmartRefreshLayout gspRefreshLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcDesGn;

  @NonNull
  public final RecyclerView rcDesGw;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 商品排序
   */
  @NonNull
  public final RecyclerView rvPx;

  /**
   * 商品类别
   */
  @NonNull
  public final RecyclerView rvType;

  /**
   * Declared and cast as a TextView, so whatever view carries the table_layout id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvType;

  private ActivityGoldSayProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClassicsHeader classics,
      @NonNull ConstraintLayout cltTitle, @NonNull SmartRefreshLayout gspRefreshLayout,
      @NonNull ImageView imgBack, @NonNull RecyclerView rcDesGn, @NonNull RecyclerView rcDesGw,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPx, @NonNull RecyclerView rvType,
      @NonNull TextView tableLayout, @NonNull Toolbar toolbar, @NonNull TextView tvDesGn,
      @NonNull TextView tvDesGw, @NonNull TextView tvPx, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.gspRefreshLayout = gspRefreshLayout;
    this.imgBack = imgBack;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.recyclerView = recyclerView;
    this.rvPx = rvPx;
    this.rvType = rvType;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldSayProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller has
    // to place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldSayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment, when requested, goes through
    // parent.addView, which throws if parent is null. Passing the parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_gold_say_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldSayProductBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all sixteen checks. A break skips the constructor,
    // and the views found before the break are dropped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.gspRefreshLayout;
      SmartRefreshLayout gspRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (gspRefreshLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rc_des_gn;
      RecyclerView rcDesGn = (RecyclerView) rootView.findViewById(id);
      if (rcDesGn == null) {
        break missingId;
      }

      id = R.id.rc_des_gw;
      RecyclerView rcDesGw = (RecyclerView) rootView.findViewById(id);
      if (rcDesGw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = (RecyclerView) rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = (TextView) rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_des_gn;
      TextView tvDesGn = (TextView) rootView.findViewById(id);
      if (tvDesGn == null) {
        break missingId;
      }

      id = R.id.tv_des_gw;
      TextView tvDesGw = (TextView) rootView.findViewById(id);
      if (tvDesGw == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = (TextView) rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast happens here, so a
      // root of another type fails with ClassCastException rather than a missing-id error.
      return new ActivityGoldSayProductBinding((ConstraintLayout) rootView, appBarLayout, classics,
          cltTitle, gspRefreshLayout, imgBack, rcDesGn, rcDesGw, recyclerView, rvPx, rvType,
          tableLayout, toolbar, tvDesGn, tvDesGw, tvPx, tvType);
    }
    // Example: if rv_px is absent, the lookups stop at that check with id equal to R.id.rv_px. The
    // later ids, from rv_type through tv_type, are never searched, and the message ends with a
    // name of the form package:id/rv_px.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
