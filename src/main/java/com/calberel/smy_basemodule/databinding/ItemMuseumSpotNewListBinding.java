/*
 * Builds a holder of typed references to the twenty child views of the item_museum_spot_new_list
 * layout, together with the root ConstraintLayout. The inflate overloads inflate that layout and
 * pass it to bind. bind finds nineteen children by ID in a fixed order and reuses the root itself
 * as llSpot. The first ID whose view is absent is reported through a NullPointerException;
 * otherwise every field of the returned instance is non-null and final. One of the children is a
 * ShadowLayout from the com.lihang library, so the layout must declare that class under
 * layout_main.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemMuseumSpotNewListBinding implements ViewBinding {
  /**
   * The same object as llSpot, since bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgViewSelected;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final View greenView;

  @NonNull
  public final LinearLayout hallLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGoPlay;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The cast in bind requires layout_main to be a ShadowLayout; a view of another class there
   * throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout layoutMain;

  @NonNull
  public final ConstraintLayout llSpot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvMustListenTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrialTag;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewGrayBg;

  /**
   * Private; bind is the only caller, and it runs only once all nineteen lookups are non-null.
   */
  private ItemMuseumSpotNewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewSelected, @NonNull ConstraintLayout clBg, @NonNull View greenView,
      @NonNull LinearLayout hallLayout, @NonNull ImageView ivCover, @NonNull ImageView ivGoPlay,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlay, @NonNull ShadowLayout layoutMain,
      @NonNull ConstraintLayout llSpot, @NonNull TextView tvDuration, @NonNull TextView tvEnName,
      @NonNull TextView tvHallName, @NonNull TextView tvMustListenTag, @NonNull TextView tvName,
      @NonNull TextView tvSpotCount, @NonNull TextView tvStatus, @NonNull TextView tvTrialTag,
      @NonNull View vRight, @NonNull View viewGrayBg) {
    this.rootView = rootView;
    this.bgViewSelected = bgViewSelected;
    this.clBg = clBg;
    this.greenView = greenView;
    this.hallLayout = hallLayout;
    this.ivCover = ivCover;
    this.ivGoPlay = ivGoPlay;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.layoutMain = layoutMain;
    this.llSpot = llSpot;
    this.tvDuration = tvDuration;
    this.tvEnName = tvEnName;
    this.tvHallName = tvHallName;
    this.tvMustListenTag = tvMustListenTag;
    this.tvName = tvName;
    this.tvSpotCount = tvSpotCount;
    this.tvStatus = tvStatus;
    this.tvTrialTag = tvTrialTag;
    this.vRight = vRight;
    this.viewGrayBg = viewGrayBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuseumSpotNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuseumSpotNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_museum_spot_new_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumSpotNewListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null wins. For example, if tv_name and v_right are
    // both absent, the tv_name check breaks out first and only tv_name is named in the message.
    missingId: {
      id = R.id.bg_view_selected;
      View bgViewSelected = rootView.findViewById(id);
      if (bgViewSelected == null) {
        break missingId;
      }

      id = R.id.clBg;
      ConstraintLayout clBg = (ConstraintLayout) rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = rootView.findViewById(id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.hall_layout;
      LinearLayout hallLayout = (LinearLayout) rootView.findViewById(id);
      if (hallLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go_play;
      ImageView ivGoPlay = (ImageView) rootView.findViewById(id);
      if (ivGoPlay == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ShadowLayout layoutMain = (ShadowLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root itself rather than a child lookup, so it needs no null check and leaves id
      // unchanged. A root of another class throws ClassCastException here, before tv_duration and
      // the later IDs are checked.
      ConstraintLayout llSpot = (ConstraintLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = (TextView) rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = (TextView) rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_must_listen_tag;
      TextView tvMustListenTag = (TextView) rootView.findViewById(id);
      if (tvMustListenTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = (TextView) rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trial_tag;
      TextView tvTrialTag = (TextView) rootView.findViewById(id);
      if (tvTrialTag == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_gray_bg;
      View viewGrayBg = rootView.findViewById(id);
      if (viewGrayBg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as llSpot.
      return new ItemMuseumSpotNewListBinding((ConstraintLayout) rootView, bgViewSelected, clBg,
          greenView, hallLayout, ivCover, ivGoPlay, ivLock, ivPlay, layoutMain, llSpot, tvDuration,
          tvEnName, tvHallName, tvMustListenTag, tvName, tvSpotCount, tvStatus, tvTrialTag, vRight,
          viewGrayBg);
    }
    // Reached only through a break, so id is the ID of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
