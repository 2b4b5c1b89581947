/*
 * Binds the views of the video_cate_activity layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required view by id in a fixed order and passes the
 * results to the private constructor. The root must be a DrawerLayout; it is cast and stored
 * twice, as the private rootView and as the public drawer. The included empty_comment_layout is
 * wrapped in its own LayoutEmptyCommentBinding, and if any required id is absent bind throws
 * instead of returning a partly filled object.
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

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.video.R;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the tree it
 * was built from. If that tree is replaced, a new binding has to be made with bind or inflate.
 */
public final class VideoCateActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as the public drawer field, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView allClassifyTv;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Holds a nested binding rather than a View, so the children of the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView insideTv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout llDocumentary;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView outsideTv;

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
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvGnmdd;

  @NonNull
  public final RecyclerView rvGwmdd;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvDocumentary;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewDocumentary;

  @NonNull
  public final View viewVideo;

  private VideoCateActivityBinding(@NonNull DrawerLayout rootView, @NonNull TextView allClassifyTv,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull DrawerLayout drawer, @NonNull LayoutEmptyCommentBinding emptyCommentLayout,
      @NonNull ImageView imgBack, @NonNull TextView insideTv, @NonNull ImageView ivSearch,
      @NonNull TextView labelTv, @NonNull LinearLayout llDocumentary, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout lltBot, @NonNull NavigationView navView, @NonNull TextView outsideTv,
      @NonNull RecyclerView rcDesGn, @NonNull RecyclerView rcDesGw, @NonNull RecyclerView rcQbfl,
      @NonNull RecyclerView rcTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBq,
      @NonNull RecyclerView rvGnmdd, @NonNull RecyclerView rvGwmdd, @NonNull RecyclerView rvPx,
      @NonNull RecyclerView rvSyfl, @NonNull RecyclerView rvTjpx, @NonNull Toolbar toolbar,
      @NonNull TextView tvCz, @NonNull TextView tvDesGn, @NonNull TextView tvDesGw,
      @NonNull TextView tvDocumentary, @NonNull TextView tvPx, @NonNull TextView tvQbfl,
      @NonNull TextView tvQr, @NonNull TextView tvSx, @NonNull TextView tvVideo,
      @NonNull View viewDocumentary, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.allClassifyTv = allClassifyTv;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.emptyCommentLayout = emptyCommentLayout;
    this.imgBack = imgBack;
    this.insideTv = insideTv;
    this.ivSearch = ivSearch;
    this.labelTv = labelTv;
    this.llDocumentary = llDocumentary;
    this.llVideo = llVideo;
    this.lltBot = lltBot;
    this.navView = navView;
    this.outsideTv = outsideTv;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBq = rvBq;
    this.rvGnmdd = rvGnmdd;
    this.rvGwmdd = rvGwmdd;
    this.rvPx = rvPx;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvDocumentary = tvDocumentary;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
    this.tvVideo = tvVideo;
    this.viewDocumentary = viewDocumentary;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when the caller wants attachment, because
    // LayoutInflater returns the parent rather than the layout root when it attaches; parent is
    // still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.video_cate_activity, parent, false);
    // Attaching here with addView keeps root pointing at the layout's own root, which is what bind
    // must receive for the DrawerLayout casts to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks live in bind, so both inflate paths and a direct bind on an already
    // inflated tree get the same validation.
    return bind(root);
  }

  @NonNull
  public static VideoCateActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block normally only through the return at its end. The code
    // after the block runs only after a break, and at that point id holds the lookup that failed.
    missingId: {
      // id is assigned before each lookup so the error path can name the right view. Moving a
      // lookup without its assignment would make a failure report the previous id.
      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no lookup and cannot be missing. A root of any
      // other type fails here with ClassCastException, before the remaining lookups run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.empty_comment_layout;
      // The include is found as a plain View and null-checked before
      // LayoutEmptyCommentBinding.bind is called, so a missing include is reported under this
      // layout's id.
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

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

      id = R.id.ll_documentary;
      LinearLayout llDocumentary = rootView.findViewById(id);
      if (llDocumentary == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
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
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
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

      id = R.id.tv_documentary;
      TextView tvDocumentary = rootView.findViewById(id);
      if (tvDocumentary == null) {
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

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_documentary;
      View viewDocumentary = rootView.findViewById(id);
      if (viewDocumentary == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // rootView and drawer end up as the same object.
      return new VideoCateActivityBinding((DrawerLayout) rootView, allClassifyTv, classics,
          cltTitle, drawer, binding_emptyCommentLayout, imgBack, insideTv, ivSearch, labelTv,
          llDocumentary, llVideo, lltBot, navView, outsideTv, rcDesGn, rcDesGw, rcQbfl, rcTitle,
          recyclerView, refreshLayout, rvBq, rvGnmdd, rvGwmdd, rvPx, rvSyfl, rvTjpx, toolbar, tvCz,
          tvDesGn, tvDesGw, tvDocumentary, tvPx, tvQbfl, tvQr, tvSx, tvVideo, viewDocumentary,
          viewVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time with the view named, rather
    // than later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
