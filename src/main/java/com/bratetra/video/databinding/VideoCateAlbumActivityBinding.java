/*
 * Binds the views of the video_cate_album_activity layout to typed final fields, following the
 * same inflate-then-bind path as the category binding. bind looks up each required id in order,
 * remembers the id of the first one that is missing, and throws with that id's resource name.
 * Otherwise it builds the instance, whose DrawerLayout root is stored both as rootView and as
 * drawer. This layout has no nested binding: the tab strip, pager and lists are all plain views
 * found directly under the root.
 */
package com.bratetra.video.databinding;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.bratetra.video.R;

/**
 * Fields are final and assigned once, so the binding stays tied to the tree it was created from.
 */
public final class VideoCateAlbumActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView allClassifyTv;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView insideTv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final NavigationView navView;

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
  public final RecyclerView rvVideoType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final ViewPager vp;

  /**
   * The constructor is private and is reached from bind alone, after every view has been found
   * non-null.
   */
  private VideoCateAlbumActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView allClassifyTv, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout drawer, @NonNull ImageView imgBack, @NonNull TextView insideTv,
      @NonNull ImageView ivSearch, @NonNull TextView labelTv, @NonNull LinearLayout lltBot,
      @NonNull SlidingTabLayout mTabLayout, @NonNull NavigationView navView,
      @NonNull TextView outsideTv, @NonNull RecyclerView rvBq, @NonNull RecyclerView rvGnmdd,
      @NonNull RecyclerView rvGwmdd, @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx,
      @NonNull RecyclerView rvVideoType, @NonNull Toolbar toolbar, @NonNull TextView tvCz,
      @NonNull TextView tvQr, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.allClassifyTv = allClassifyTv;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.insideTv = insideTv;
    this.ivSearch = ivSearch;
    this.labelTv = labelTv;
    this.lltBot = lltBot;
    this.mTabLayout = mTabLayout;
    this.navView = navView;
    this.outsideTv = outsideTv;
    this.rvBq = rvBq;
    this.rvGnmdd = rvGnmdd;
    this.rvGwmdd = rvGwmdd;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.rvVideoType = rvVideoType;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvQr = tvQr;
    this.vp = vp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCateAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCateAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root itself; attaching it to a
    // parent happens on the next line instead.
    View root = inflater.inflate(R.layout.video_cate_album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's DrawerLayout root, because it is cast to that type both for
   * drawer and for the constructor argument.
   */
  @NonNull
  public static VideoCateAlbumActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left early by a break on the first failed lookup; if every lookup succeeds it
    // ends in the return, and the code after it never runs.
    missingId: {
      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // No lookup is needed because the drawer is the root. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.insideTv;
      TextView insideTv = rootView.findViewById(id);
      if (insideTv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.mTabLayout;
      // mTabLayout and vp are found independently, and bind does not link the tab strip to the
      // pager; it only checks that both exist.
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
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

      id = R.id.rv_video_type;
      RecyclerView rvVideoType = rootView.findViewById(id);
      if (rvVideoType == null) {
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

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Every argument here has passed its null check. rootView is cast once more, so the private
      // root and drawer refer to the same object.
      return new VideoCateAlbumActivityBinding((DrawerLayout) rootView, allClassifyTv, cltTitle,
          drawer, imgBack, insideTv, ivSearch, labelTv, lltBot, mTabLayout, navView, outsideTv,
          rvBq, rvGnmdd, rvGwmdd, rvSyfl, rvTjpx, rvVideoType, toolbar, tvCz, tvQr, vp);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name; for
    // example, a missing pager yields a name ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
