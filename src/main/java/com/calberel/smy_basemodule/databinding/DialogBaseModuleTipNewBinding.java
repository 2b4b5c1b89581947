/*
 * Binds the dialog_base_module_tip_new layout, whose root is a ConstraintLayout, to three
 * TextViews. This is the smallest of these tip bindings, with no noTv and no view_dialog. inflate
 * builds the tree and hands it to bind. bind checks the three IDs in order and creates the holder
 * only when all of them are present.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * Code written against bindings with a noTv field will not compile against this type, because it
 * exposes only messageTv, titleTv and yesTv.
 */
public final class DialogBaseModuleTipNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTv, @NonNull TextView titleTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from the XML are not applied
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the attachment is done by this
    // addView call.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipNewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // With only three lookups, a layout lacking titleTv alone reports titleTv, after messageTv has
    // been found.
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new DialogBaseModuleTipNewBinding((ConstraintLayout) rootView, messageTv, titleTv,
          yesTv);
    }
    // The resource name replaces the integer ID in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
