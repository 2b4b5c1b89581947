/*
 * Builds a holder of typed references to the views of the item_museum_spot_new layout. It uses the
 * same eight view IDs and field types as ItemMuseumSpotBinding, but it expects a ConstraintLayout
 * as the root. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * each ID in a fixed order and throws for the first one it cannot find, so an instance exists only
 * when every field refers to a real view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemMuseumSpotNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed from View to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view class carrying
   * iv_lock_bg is accepted.
   */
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

  private ItemMuseumSpotNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuseumSpotNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuseumSpotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so the returned view is the layout root and not
    // the parent; the addView call below then does the attaching.
    View root = inflater.inflate(R.layout.item_museum_spot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumSpotNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The labeled block gathers every failed lookup into the single throw below, with id recording
    // which one failed.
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // after all lookups succeed.
      return new ItemMuseumSpotNewBinding((ConstraintLayout) rootView, ivLock, ivLockBg, ivPlay,
          ivSpot, layoutMain, tvListened, tvMustListen, tvSpotName);
    }
    // The numeric ID is turned into its resource name, so the exception text identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
