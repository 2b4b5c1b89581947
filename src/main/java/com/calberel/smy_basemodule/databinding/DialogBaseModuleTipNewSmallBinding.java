/*
 * Binds the dialog_base_module_tip_new_small layout, whose root is a ConstraintLayout, to five
 * typed child views. These are messageTv, noTv, titleTv, yesTv and a plain View. inflate builds
 * the tree and passes it to bind. bind verifies each ID and returns a holder only when all of them
 * resolve. Its fields match the new2 binding, so the same dialog logic can drive either layout.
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
 * Because the constructor is private, bind is the only way to obtain a holder, and it never yields
 * one with an absent child.
 */
public final class DialogBaseModuleTipNewSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogBaseModuleTipNewSmallBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipNewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipNewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_new_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipNewSmallBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The first missing view ends the search. A tree without yesTv is reported only after the four
    // earlier lookups have succeeded.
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

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogBaseModuleTipNewSmallBinding((ConstraintLayout) rootView, messageTv, noTv,
          titleTv, viewDialog, yesTv);
    }
    // The resource name is looked up so that the exception names the missing child's ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
