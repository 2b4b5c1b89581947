/*
 * Wraps the dialog_base_module_tip_one layout in an object whose final fields point at its close
 * image, four TextViews and one plain View, with a FrameLayout as root. inflate builds the view
 * tree and hands it to bind. bind checks the six ids in order and either returns a full instance
 * or throws NullPointerException for the first absent one, so no field of a returned binding is
 * null.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleTipOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view class placed under view_dialog satisfies the lookup.
   */
  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipOneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView messageTv, @NonNull TextView noTv, @NonNull TextView titleTv,
      @NonNull View viewDialog, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order starting with iv_close. When several ids are missing, only the
    // earliest in this sequence is reported; a layout without both noTv and yesTv reports noTv.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // The cast assumes the layout's top element is a FrameLayout. findViewById also matches the
      // root view itself, so an id placed on the root would be accepted.
      return new DialogBaseModuleTipOneBinding((FrameLayout) rootView, ivClose, messageTv, noTv,
          titleTv, viewDialog, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
