/*
 * Binds the fm_album_details_loading layout, whose root is a CoordinatorLayout, to typed fields
 * for eleven required child views. inflate builds the view tree and passes it to bind, which
 * resolves each ID in turn. bind returns the binding only if every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first ID it could not find. The root is stored both as
 * rootView and as cdlayout, and no other state is kept.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmAlbumDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This refers to the same object as rootView, because bind assigns the root directly to it.
   */
  @NonNull
  public final CoordinatorLayout cdlayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvJmlb;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlxz;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  private FmAlbumDetailsLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CoordinatorLayout cdlayout,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull View lineView, @NonNull TextView tvGj, @NonNull TextView tvJmlb,
      @NonNull TextView tvNickName, @NonNull TextView tvPlxz, @NonNull TextView tvSy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cdlayout = cdlayout;
    this.img = img;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.lineView = lineView;
    this.tvGj = tvGj;
    this.tvJmlb = tvJmlb;
    this.tvNickName = tvNickName;
    this.tvPlxz = tvPlxz;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAlbumDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAlbumDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so it gets matching layout params, but it is attached
    // only through addView when asked. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fm_album_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAlbumDetailsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves through this label with id set to the view that failed. If
    // line_view is absent, for instance, the views after it are never searched and the message
    // ends in :id/line_view.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a CoordinatorLayout throws
      // a ClassCastException here, before img is looked up.
      CoordinatorLayout cdlayout = (CoordinatorLayout) rootView;

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line_view;
      // line_view is held as a plain View, so any view class is accepted for this ID.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = (TextView) rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_jmlb;
      TextView tvJmlb = (TextView) rootView.findViewById(id);
      if (tvJmlb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_plxz;
      TextView tvPlxz = (TextView) rootView.findViewById(id);
      if (tvPlxz == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = (TextView) rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the cast root twice, once as rootView and once as cdlayout,
      // followed by the eleven children in field order.
      return new FmAlbumDetailsLoadingBinding((CoordinatorLayout) rootView, bottomLayout, cdlayout,
          img, imgBack, imgHead, lineView, tvGj, tvJmlb, tvNickName, tvPlxz, tvSy, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
