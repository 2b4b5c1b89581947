/*
 * Binds the dialog_base_module_tip_network layout, whose root is a ConstraintLayout, to eight
 * typed child views. These include an ImageView, a LinearLayout container and several TextViews.
 * Callers either inflate the layout, optionally adding it to a parent, or call bind on a tree they
 * already have. Both paths end in bind, which checks all eight IDs before it builds the holder, so
 * the public fields are never null.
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
 * llTips is exposed with the same type as the views it contains. Code that changes visibility on
 * it affects all of its children together.
 */
public final class DialogBaseModuleTipNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  /**
   * Only bind calls this private constructor, after each of the eight lookups has returned a view.
   */
  private DialogBaseModuleTipNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llTips, @NonNull TextView messageTv,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull TextView tvTipContent,
      @NonNull View viewDialog, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llTips = llTips;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.tvTipContent = tvTipContent;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's XML
    // size and margin attributes wait until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching happens only through the addView
    // below. A null parent combined with attachToParent true therefore throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block ends at the first lookup that fails, leaving that ID in id. For example, a
    // tree lacking ll_tips but holding every other child reports ll_tips.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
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

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new DialogBaseModuleTipNetworkBinding((ConstraintLayout) rootView, ivSelect, llTips,
          messageTv, noTv, titleTv, tvTipContent, viewDialog, yesTv);
    }
    // The thrown message carries the resource name for id, which is easier to match against the
    // layout XML than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
