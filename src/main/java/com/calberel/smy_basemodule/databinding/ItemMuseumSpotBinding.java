/*
 * Builds a holder of typed references to the views of the item_museum_spot layout, so callers
 * reach each child without repeated lookups. Callers either use one of the two inflate methods,
 * which pass the new root on to bind, or call bind directly on a tree inflated elsewhere. bind
 * finds eight children by ID and stops at the first one that is absent, throwing with that ID's
 * resource name. When all eight are found, it returns an instance whose final fields stay fixed
 * for its life and whose root must be a LinearLayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemMuseumSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View ivLockBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView tvListened;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvSpotName;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private ItemMuseumSpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull View ivLockBg, @NonNull ImageView ivPlay, @NonNull ImageView ivSpot,
      @NonNull FrameLayout layoutMain, @NonNull TextView tvListened, @NonNull TextView tvMustListen,
      @NonNull TextView tvSpotName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivPlay = ivPlay;
    this.ivSpot = ivSpot;
    this.layoutMain = layoutMain;
    this.tvListened = tvListened;
    this.tvMustListen = tvMustListen;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the layout's params be built for that parent, and
    // makes inflate return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_museum_spot, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumSpotBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return below, with id still holding the ID whose lookup
    // came back null.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      View ivLockBg = rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_spot;
      ImageView ivSpot = (ImageView) rootView.findViewById(id);
      if (ivSpot == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = (FrameLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_listened;
      TextView tvListened = (TextView) rootView.findViewById(id);
      if (tvListened == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = (TextView) rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = (TextView) rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which happens only after
      // all eight lookups have passed.
      return new ItemMuseumSpotBinding((LinearLayout) rootView, ivLock, ivLockBg, ivPlay, ivSpot,
          layoutMain, tvListened, tvMustListen, tvSpotName);
    }
    // getResourceName turns the int ID into its package:id/entry form, so the message names the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
