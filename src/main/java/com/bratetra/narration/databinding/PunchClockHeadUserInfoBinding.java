/*
 * Holds direct references to the views of the punch-clock header layout so callers can skip
 * repeated lookups. Either inflate overload inflates the layout detached and passes the root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that failed.
 * getRoot returns the layout root, which bind casts to ConstraintLayout.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Every field is final and set once in the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class PunchClockHeadUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fltAgainPunch;

  @NonNull
  public final ConstraintLayout fltClockList;

  @NonNull
  public final ConstraintLayout fltClockMap;

  @NonNull
  public final ConstraintLayout fltTimeLine;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPassportOval;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final ConstraintLayout rltHead;

  /**
   * tv1 through tv4 are typed ImageView to match what bind assigns from findViewById. If the
   * layout uses another widget type for these ids, bind fails with a ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final ImageView tv3;

  @NonNull
  public final ImageView tv4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PunchClockHeadUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fltAgainPunch, @NonNull ConstraintLayout fltClockList,
      @NonNull ConstraintLayout fltClockMap, @NonNull ConstraintLayout fltTimeLine,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPassportOval, @NonNull ConstraintLayout llName,
      @NonNull ConstraintLayout rltHead, @NonNull ImageView tv1, @NonNull ImageView tv2,
      @NonNull ImageView tv3, @NonNull ImageView tv4, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.fltAgainPunch = fltAgainPunch;
    this.fltClockList = fltClockList;
    this.fltClockMap = fltClockMap;
    this.fltTimeLine = fltTimeLine;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivPassportOval = ivPassportOval;
    this.llName = llName;
    this.rltHead = rltHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned root is the
    // layout's own root, not parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.punch_clock_head_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any failed lookup breaks out of the labeled block, past the constructor, and id keeps the
    // failing id. For example, if iv_head is absent, the four flt lookups and iv_edit succeed,
    // then the break leaves id as R.id.iv_head.
    missingId: {
      id = R.id.fltAgainPunch;
      ConstraintLayout fltAgainPunch = rootView.findViewById(id);
      if (fltAgainPunch == null) {
        break missingId;
      }

      id = R.id.fltClockList;
      ConstraintLayout fltClockList = rootView.findViewById(id);
      if (fltClockList == null) {
        break missingId;
      }

      id = R.id.fltClockMap;
      ConstraintLayout fltClockMap = rootView.findViewById(id);
      if (fltClockMap == null) {
        break missingId;
      }

      id = R.id.fltTimeLine;
      ConstraintLayout fltTimeLine = rootView.findViewById(id);
      if (fltTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_passport_oval;
      ImageView ivPassportOval = rootView.findViewById(id);
      if (ivPassportOval == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rltHead;
      ConstraintLayout rltHead = rootView.findViewById(id);
      if (rltHead == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ImageView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      ImageView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null; the cast requires the root passed in
      // to be a ConstraintLayout.
      return new PunchClockHeadUserInfoBinding((ConstraintLayout) rootView, fltAgainPunch,
          fltClockList, fltClockMap, fltTimeLine, ivEdit, ivHead, ivLevel, ivPassportOval, llName,
          rltHead, tv1, tv2, tv3, tv4, tvName, tvRank, tvSignature);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view without a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
