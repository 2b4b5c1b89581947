/*
 * Wraps the fm_fl layout, whose root is a DrawerLayout, in one object holding typed references to
 * twenty-three of its views. The inflate overloads build the tree and pass the root to bind, which
 * looks up twenty-two IDs in a fixed order. The first lookup that returns null stops the sequence,
 * and bind throws with that ID's resource name. Only when every lookup succeeds does the private
 * constructor run, so callers either get a binding with no null fields or an exception and nothing
 * else.
 */
package com.bratetra.fmmodule.databinding;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.bratetra.fmmodule.R;

public final class FmFlBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fmDrawer field holds the same DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView allClassifyTv;

  @NonNull
  public final TextView audioTypeTv;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * Not found by ID: bind casts the root into this field, so fmDrawer and getRoot always return
   * one object.
   */
  @NonNull
  public final DrawerLayout fmDrawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView insideTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView outsideTv;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvGnmdd;

  @NonNull
  public final RecyclerView rvGwmdd;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  @NonNull
  public final RecyclerView rvYplx;

  /**
   * Typed as TabLayout from the Material library; the layout's table_layout view must be that
   * class or bind fails on the cast.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQr;

  /**
   * Last in the lookup order, so it is checked only after all twenty-one IDs before it have been
   * found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives every view already checked by bind and only assigns them; no validation happens here.
   */
  private FmFlBinding(@NonNull DrawerLayout rootView, @NonNull TextView allClassifyTv,
      @NonNull TextView audioTypeTv, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout fmDrawer, @NonNull ImageView imgBack, @NonNull ImageView imgSearch,
      @NonNull TextView insideTv, @NonNull TextView labelTv, @NonNull LinearLayout lltBot,
      @NonNull NavigationView navView, @NonNull TextView orderTypeTv, @NonNull TextView outsideTv,
      @NonNull RecyclerView rvBq, @NonNull RecyclerView rvGnmdd, @NonNull RecyclerView rvGwmdd,
      @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx, @NonNull RecyclerView rvYplx,
      @NonNull TabLayout tableLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCz,
      @NonNull TextView tvQr, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allClassifyTv = allClassifyTv;
    this.audioTypeTv = audioTypeTv;
    this.cltTitle = cltTitle;
    this.fmDrawer = fmDrawer;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.insideTv = insideTv;
    this.labelTv = labelTv;
    this.lltBot = lltBot;
    this.navView = navView;
    this.orderTypeTv = orderTypeTv;
    this.outsideTv = outsideTv;
    this.rvBq = rvBq;
    this.rvGnmdd = rvGnmdd;
    this.rvGwmdd = rvGwmdd;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.rvYplx = rvYplx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvQr = tvQr;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmFlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams, so whoever adds it to a
    // container is responsible for its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the root's LayoutParams
    // here, and the attach, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.fm_fl, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    // Runs the same checks whether or not the root was just attached, so a layout missing a
    // required ID still throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these IDs, not only on a freshly inflated fm_fl tree,
   * as long as the view itself is a DrawerLayout.
   */
  @NonNull
  public static FmFlBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id still holding the looked-up ID.
    int id;
    missingId: {
      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      id = R.id.audioTypeTv;
      TextView audioTypeTv = rootView.findViewById(id);
      if (audioTypeTv == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // Placed between the ID lookups; a root that is not a DrawerLayout throws ClassCastException
      // here, after allClassifyTv, audioTypeTv and clt_title have already been found.
      DrawerLayout fmDrawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.insideTv;
      TextView insideTv = rootView.findViewById(id);
      if (insideTv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.navView;
      // NavigationView comes from the Material library; a view with this ID of another class fails
      // on the assignment with ClassCastException rather than with the missing-ID message.
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      TextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.outsideTv;
      TextView outsideTv = rootView.findViewById(id);
      if (outsideTv == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = rootView.findViewById(id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.rv_gnmdd;
      RecyclerView rvGnmdd = rootView.findViewById(id);
      if (rvGnmdd == null) {
        break missingId;
      }

      id = R.id.rv_gwmdd;
      RecyclerView rvGwmdd = rootView.findViewById(id);
      if (rvGwmdd == null) {
        break missingId;
      }

      id = R.id.rv_syfl;
      RecyclerView rvSyfl = rootView.findViewById(id);
      if (rvSyfl == null) {
        break missingId;
      }

      id = R.id.rv_tjpx;
      RecyclerView rvTjpx = rootView.findViewById(id);
      if (rvTjpx == null) {
        break missingId;
      }

      id = R.id.rv_yplx;
      RecyclerView rvYplx = rootView.findViewById(id);
      if (rvYplx == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so it ends up in both
      // rootView and fmDrawer.
      return new FmFlBinding((DrawerLayout) rootView, allClassifyTv, audioTypeTv, cltTitle,
          fmDrawer, imgBack, imgSearch, insideTv, labelTv, lltBot, navView, orderTypeTv, outsideTv,
          rvBq, rvGnmdd, rvGwmdd, rvSyfl, rvTjpx, rvYplx, tableLayout, toolbar, tvCz, tvQr,
          viewPager);
    }
    // Only the first null result is named: if both navView and viewPager are absent, the message
    // names navView and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
