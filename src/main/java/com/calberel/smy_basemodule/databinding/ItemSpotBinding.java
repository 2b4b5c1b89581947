/*
 * Wraps the item_spot layout, a LinearLayout root with twenty-five required children: layouts,
 * images, text views and plain views. Either inflate overload builds the view tree and calls bind.
 * bind fetches every child by id in a fixed order and throws a NullPointerException on the first
 * one missing, so a partly built object never exists. Callers then change these views through the
 * public fields and add getRoot() to a container.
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

public final class ItemSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgViewSelected;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clPoint;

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

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ShadowLayout layoutMain;

  /**
   * llSpot holds the root view itself, not a child, so llSpot and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout llSpot;

  @NonNull
  public final TextView tvChild;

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
   * viewPoint and viewPointBg are bound as TextView, so the layout views with these ids must be
   * TextViews or binding fails.
   */
  @NonNull
  public final TextView viewPoint;

  @NonNull
  public final TextView viewPointBg;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. The argument
   * order must match the call in bind, since most neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ItemSpotBinding(@NonNull LinearLayout rootView, @NonNull View bgViewSelected,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clPoint, @NonNull View greenView,
      @NonNull LinearLayout hallLayout, @NonNull ImageView ivCover, @NonNull ImageView ivGoPlay,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlay, @NonNull LinearLayout layoutContent,
      @NonNull ShadowLayout layoutMain, @NonNull LinearLayout llSpot, @NonNull TextView tvChild,
      @NonNull TextView tvDuration, @NonNull TextView tvEnName, @NonNull TextView tvHallName,
      @NonNull TextView tvMustListenTag, @NonNull TextView tvName, @NonNull TextView tvSpotCount,
      @NonNull TextView tvStatus, @NonNull TextView tvTrialTag, @NonNull View vRight,
      @NonNull View viewGrayBg, @NonNull TextView viewPoint, @NonNull TextView viewPointBg) {
    this.rootView = rootView;
    this.bgViewSelected = bgViewSelected;
    this.clBg = clBg;
    this.clPoint = clPoint;
    this.greenView = greenView;
    this.hallLayout = hallLayout;
    this.ivCover = ivCover;
    this.ivGoPlay = ivGoPlay;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.llSpot = llSpot;
    this.tvChild = tvChild;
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
    this.viewPoint = viewPoint;
    this.viewPointBg = viewPointBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view. addView below
    // does that, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks on null, so the first missing view ends
    // binding. For example, if every view exists except tv_status, the lookups succeed through
    // tv_spot_count, the break fires with id equal to R.id.tv_status, and tv_trial_tag onward is
    // never searched.
    missingId: {
      id = R.id.bg_view_selected;
      // A plain View target accepts any view class, while typed targets such as ConstraintLayout
      // throw ClassCastException on a type mismatch.
      View bgViewSelected = rootView.findViewById(id);
      if (bgViewSelected == null) {
        break missingId;
      }

      id = R.id.clBg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_point;
      ConstraintLayout clPoint = rootView.findViewById(id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = rootView.findViewById(id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.hall_layout;
      LinearLayout hallLayout = rootView.findViewById(id);
      if (hallLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_go_play;
      ImageView ivGoPlay = rootView.findViewById(id);
      if (ivGoPlay == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // The class at layout_main must be ShadowLayout, or this assignment throws
      // ClassCastException.
      ShadowLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root is taken directly without changing id, so later failures are still reported under
      // the right id. If the root is not a LinearLayout, this cast throws before any later lookup
      // runs.
      LinearLayout llSpot = (LinearLayout) rootView;

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_must_listen_tag;
      TextView tvMustListenTag = rootView.findViewById(id);
      if (tvMustListenTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trial_tag;
      TextView tvTrialTag = rootView.findViewById(id);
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

      id = R.id.view_point;
      TextView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.view_point_bg;
      TextView viewPointBg = rootView.findViewById(id);
      if (viewPointBg == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. Together with llSpot, that makes the
      // twenty-five children passed in.
      return new ItemSpotBinding((LinearLayout) rootView, bgViewSelected, clBg, clPoint, greenView,
          hallLayout, ivCover, ivGoPlay, ivLock, ivPlay, layoutContent, layoutMain, llSpot, tvChild,
          tvDuration, tvEnName, tvHallName, tvMustListenTag, tvName, tvSpotCount, tvStatus,
          tvTrialTag, vRight, viewGrayBg, viewPoint, viewPointBg);
    }
    // getResourceName turns id, which was left on the failed lookup, into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
