/*
 * Holds typed references to the nine child views of the dialog_base_module_tip layout, with its
 * ConstraintLayout root. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind resolves every child by ID and only then builds the immutable holder through
 * the private constructor, so one lookup replaces repeated searches in dialog code. bind can also
 * be called directly on a tree that was inflated elsewhere.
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

import com.calberel.smy_basemodule.R;

/**
 * Instances come only from bind, so each public field refers to a view that was found under the
 * root when binding happened.
 */
public final class DialogBaseModuleTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMoreTip;

  @NonNull
  public final LinearLayout llNoMoreTip;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNoMoreTip;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  @NonNull
  public final TextView yesTv2;

  /**
   * Private so that no holder can be created with an unchecked or null view; bind is its only
   * caller.
   */
  private DialogBaseModuleTipBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivNoMoreTip, @NonNull LinearLayout llNoMoreTip,
        @NonNull TextView messageTv, @NonNull TextView noTv, @NonNull TextView titleTv,
        @NonNull TextView tvNoMoreTip, @NonNull View viewDialog, @NonNull TextView yesTv,
        @NonNull TextView yesTv2) {
    this.rootView = rootView;
    this.ivNoMoreTip = ivNoMoreTip;
    this.llNoMoreTip = llNoMoreTip;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.tvNoMoreTip = tvNoMoreTip;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
    this.yesTv2 = yesTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and uses parent only for layout params; attaching
    // is done by the explicit addView below. Passing attachToParent true with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_module_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root that lacks any required child makes bind throw, so callers never receive a partly
    // filled holder.
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.iv_no_more_tip;
      ImageView ivNoMoreTip = rootView.findViewById(id);
      if (ivNoMoreTip == null) {
        break missingId;
      }

      id = R.id.ll_no_more_tip;
      LinearLayout llNoMoreTip = rootView.findViewById(id);
      if (llNoMoreTip == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_no_more_tip;
      TextView tvNoMoreTip = rootView.findViewById(id);
      if (tvNoMoreTip == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = rootView.findViewById(id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      id = R.id.yesTv2;
      TextView yesTv2 = rootView.findViewById(id);
      if (yesTv2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogBaseModuleTipBinding((ConstraintLayout) rootView, ivNoMoreTip, llNoMoreTip,
          messageTv, noTv, titleTv, tvNoMoreTip, viewDialog, yesTv, yesTv2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so if the first
    // lookup fails the message names the entry iv_no_more_tip instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
