/*
 * Binds the dialog_base_module_tip_download layout, whose root is a LinearLayout, to seven typed
 * child views. These are an ImageView, five TextViews and a plain View. inflate builds the tree
 * and passes its root to bind. bind looks up each ID and builds the holder through the private
 * constructor only after all seven are found. This layout has no titleTv, unlike the base tip
 * binding.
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

/**
 * The fields are final and set once in the constructor, so a holder always points at the same
 * views for its whole life.
 */
public final class DialogBaseModuleTipDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the arguments is null.
   */
  private DialogBaseModuleTipDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView messageTv, @NonNull TextView noTv,
      @NonNull TextView tvSize, @NonNull TextView tvTipContent, @NonNull View viewDialog,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.tvSize = tvSize;
    this.tvTipContent = tvTipContent;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_* attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. That lets parent supply layout params
    // even when attachToParent is false. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipDownloadBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Order matters for the error message. If both iv_select and tv_size are absent, id still
    // holds iv_select when the block is left, so iv_select is the one reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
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

      // The root must be a LinearLayout; a different root type throws ClassCastException here,
      // after all the child lookups.
      return new DialogBaseModuleTipDownloadBinding((LinearLayout) rootView, ivSelect, messageTv,
          noTv, tvSize, tvTipContent, viewDialog, yesTv);
    }
    // The ID is converted to its resource name, and the failure is raised as NullPointerException
    // rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
