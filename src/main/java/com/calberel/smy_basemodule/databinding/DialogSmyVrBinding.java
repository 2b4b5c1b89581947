/*
 * Binds the five views of the dialog_smy_vr layout to final fields: one image, three texts and one
 * plain View. inflate builds the tree and defers to bind. bind checks each id in turn and builds
 * the object only when all five resolve, throwing otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogSmyVrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCenter;

  private DialogSmyVrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLockBg,
      @NonNull TextView tvBuyVip, @NonNull TextView tvCount, @NonNull TextView tvLook,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivLockBg = ivLockBg;
    this.tvBuyVip = tvBuyVip;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmyVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmyVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's root even when a
    // parent is given; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_smy_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmyVrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_lock_bg;
      ImageView ivLockBg = rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogSmyVrBinding((LinearLayout) rootView, ivLockBg, tvBuyVip, tvCount, tvLook,
          viewCenter);
    }
    // For instance, if view_center is absent while the four earlier ids resolve, id ends as
    // view_center's id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
