package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutNotesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view found under flowLayout_scenic to TagFlowLayout, so the layout must declare
   * that class for this ID or the cast fails.
   */
  @NonNull
  public final TagFlowLayout flowLayoutScenic;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout llCate;

  /**
   * Unlike the other LinearLayout fields, this one is the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llNotesInfo;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateTip;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceTip;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final TextView tvScenicTip;

  /**
   * bind passes the arguments by position in this order, so reordering the parameters here needs
   * the same change in the constructor call at the end of bind.
   */
  private LayoutNotesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayoutScenic, @NonNull ImageView ivCate,
      @NonNull ImageView ivOpen, @NonNull ImageView ivPlace, @NonNull ImageView ivScenic,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llNotesInfo,
      @NonNull LinearLayout llOpen, @NonNull LinearLayout llPlace, @NonNull LinearLayout llScenic,
      @NonNull TextView tvCate, @NonNull TextView tvCateTip, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenTip, @NonNull TextView tvPlace, @NonNull TextView tvPlaceTip,
      @NonNull TextView tvScenic, @NonNull TextView tvScenicTip) {
    this.rootView = rootView;
    this.flowLayoutScenic = flowLayoutScenic;
    this.ivCate = ivCate;
    this.ivOpen = ivOpen;
    this.ivPlace = ivPlace;
    this.ivScenic = ivScenic;
    this.llCate = llCate;
    this.llNotesInfo = llNotesInfo;
    this.llOpen = llOpen;
    this.llPlace = llPlace;
    this.llScenic = llScenic;
    this.tvCate = tvCate;
    this.tvCateTip = tvCateTip;
    this.tvOpen = tvOpen;
    this.tvOpenTip = tvOpenTip;
    this.tvPlace = tvPlace;
    this.tvPlaceTip = tvPlaceTip;
    this.tvScenic = tvScenic;
    this.tvScenicTip = tvScenicTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotesInfoBinding bind(@NonNull View rootView) {
    // Every lookup below first stores its ID in id, so when a break leaves the block, id
    // identifies exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.flowLayout_scenic;
      TagFlowLayout flowLayoutScenic = (TagFlowLayout) rootView.findViewById(id);
      if (flowLayoutScenic == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = (ImageView) rootView.findViewById(id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = (ImageView) rootView.findViewById(id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_scenic;
      ImageView ivScenic = (ImageView) rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = (LinearLayout) rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      // llNotesInfo is taken straight from the root without findViewById, so this field cannot
      // cause the missing-ID exception; the root still must be a LinearLayout or the cast fails.
      LinearLayout llNotesInfo = (LinearLayout) rootView;

      id = R.id.ll_open;
      LinearLayout llOpen = (LinearLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = (LinearLayout) rootView.findViewById(id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_scenic;
      LinearLayout llScenic = (LinearLayout) rootView.findViewById(id);
      if (llScenic == null) {
        break missingId;
      }

      // Text views come in pairs per name, for example tv_cate and tv_cate_tip, for the same four
      // names used by the image and LinearLayout lookups above.
      id = R.id.tv_cate;
      TextView tvCate = (TextView) rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_tip;
      TextView tvCateTip = (TextView) rootView.findViewById(id);
      if (tvCateTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = (TextView) rootView.findViewById(id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_tip;
      TextView tvPlaceTip = (TextView) rootView.findViewById(id);
      if (tvPlaceTip == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = (TextView) rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.tv_scenic_tip;
      TextView tvScenicTip = (TextView) rootView.findViewById(id);
      if (tvScenicTip == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups have succeeded. rootView is cast once more
      // for the private root field, which is the same object as llNotesInfo.
      return new LayoutNotesInfoBinding((LinearLayout) rootView, flowLayoutScenic, ivCate, ivOpen,
          ivPlace, ivScenic, llCate, llNotesInfo, llOpen, llPlace, llScenic, tvCate, tvCateTip,
          tvOpen, tvOpenTip, tvPlace, tvPlaceTip, tvScenic, tvScenicTip);
    }
    // For example, a layout that lacks tv_open_tip but has every view checked before it ends here
    // with that ID's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
