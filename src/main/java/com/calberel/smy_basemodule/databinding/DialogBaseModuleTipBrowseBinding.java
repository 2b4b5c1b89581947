/*
 * Binds the dialog_base_module_tip_browse layout, whose root is a FrameLayout, to five typed
 * child-view fields. inflate builds the tree and hands it to bind. bind checks the five IDs in
 * order and constructs the holder only when all of them are found, so a returned instance never
 * carries a null view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * getRoot here returns a FrameLayout, not the ConstraintLayout used by several other tip bindings,
 * so code that swaps between these layouts must handle a different root type.
 */
public final class DialogBaseModuleTipBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTv, @NonNull TextView noTv, @NonNull TextView titleTv,
      @NonNull View viewDialog, @NonNull TextView yesTv) {
    this.rootView = rootView;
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
  public static DialogBaseModuleTipBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params stay unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; passing attachToParent true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipBrowseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first failure, so a tree that lacks both noTv and yesTv reports only
    // noTv, because noTv is checked earlier.
    missingId: {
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

      // Throws ClassCastException if the view passed to bind is not a FrameLayout, even when all
      // five children are present.
      return new DialogBaseModuleTipBrowseBinding((FrameLayout) rootView, messageTv, noTv, titleTv,
          viewDialog, yesTv);
    }
    // The resource name, not the integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
