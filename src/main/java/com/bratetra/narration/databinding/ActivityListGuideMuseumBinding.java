/*
 * Binds the views of the activity_list_guide_museum layout to typed final fields, following the
 * same path: inflate builds the tree and hands it to bind, which checks each required id in turn
 * and throws on the first one that is absent. Unlike every other field, drawer is not searched for
 * by id; it is the root view itself cast to FrameLayout, so drawer and getRoot return the same
 * object. The root therefore has to be a FrameLayout, and a successful bind fills every field.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.narration.R;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Instances exist only through bind, because the constructor is private; fields are set once there
 * and never change.
 */
public final class ActivityListGuideMuseumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root without a lookup, so binding does not
   * depend on a drawer id in the layout.
   */
  @NonNull
  public final FrameLayout drawer;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final FrameLayout downloadFl;

  @NonNull
  public final LinearLayout layoutPayBar;

  @NonNull
  public final WaveLoadingView llwrapRoundProcess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final ShadowLayout tabAllSpot;

  @NonNull
  public final ShadowLayout tabMustListen;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvKeepPlay;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockText;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewMust;

  @NonNull
  public final View viewPoint;

  /**
   * The parameter order differs from the field order (downloadFl comes before drawer), so bind
   * must pass arguments in exactly this order; each one is then assigned to its field by name.
   */
  private ActivityListGuideMuseumBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout downloadFl, @NonNull FrameLayout drawer, @NonNull ImageView ivDownload,
      @NonNull LinearLayout layoutPayBar, @NonNull WaveLoadingView llwrapRoundProcess,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHall,
      @NonNull ImageView sbSerialPlayDetail, @NonNull ShadowLayout tabAllSpot,
      @NonNull ShadowLayout tabMustListen, @NonNull TextView tvAllSpot, @NonNull TextView tvKeepPlay,
      @NonNull TextView tvMustListen, @NonNull TextView tvPrice,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockText, @NonNull View viewAll, @NonNull View viewMust,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.ivDownload = ivDownload;
    this.downloadFl = downloadFl;
    this.layoutPayBar = layoutPayBar;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.recyclerView = recyclerView;
    this.rvHall = rvHall;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.tvAllSpot = tvAllSpot;
    this.tvKeepPlay = tvKeepPlay;
    this.tvMustListen = tvMustListen;
    this.tvPrice = tvPrice;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.viewAll = viewAll;
    this.viewMust = viewMust;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGuideMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGuideMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; a non-null parent
    // only supplies layout params until the explicit add below.
    View root = inflater.inflate(R.layout.activity_list_guide_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast for drawer right after the first lookup,
   * before the remaining ids are checked.
   */
  @NonNull
  public static ActivityListGuideMuseumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // downloadFl is checked first, so when it is absent the error names it even if the root is
      // not a FrameLayout.
      id = R.id.downloadFl;
      FrameLayout downloadFl = rootView.findViewById(id);
      if (downloadFl == null) {
        break missingId;
      }

      // With downloadFl present, a root of another type throws ClassCastException here, ahead of
      // any missing-id error from the lookups that follow.
      FrameLayout drawer = (FrameLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_pay_bar;
      LinearLayout layoutPayBar = rootView.findViewById(id);
      if (layoutPayBar == null) {
        break missingId;
      }

      id = R.id.llwrapRoundProcess;
      WaveLoadingView llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      ShadowLayout tabAllSpot = rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      ShadowLayout tabMustListen = rootView.findViewById(id);
      if (tabMustListen == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_keep_play;
      TextView tvKeepPlay = rootView.findViewById(id);
      if (tvKeepPlay == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text;
      TextView tvUnlockText = rootView.findViewById(id);
      if (tvUnlockText == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_must;
      View viewMust = rootView.findViewById(id);
      if (viewMust == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through drawer, as a field; this cast repeats the
      // one above, so it cannot fail at this point.
      return new ActivityListGuideMuseumBinding((FrameLayout) rootView, downloadFl, drawer,
          ivDownload, layoutPayBar, llwrapRoundProcess, recyclerView, rvHall, sbSerialPlayDetail,
          tabAllSpot, tabMustListen, tvAllSpot, tvKeepPlay, tvMustListen, tvPrice,
          tvSerialPlayDetail, tvUnlock, tvUnlockText, viewAll, viewMust, viewPoint);
    }
    // Reached only through a break, with id still holding the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
