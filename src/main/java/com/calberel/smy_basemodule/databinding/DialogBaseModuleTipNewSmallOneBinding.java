/*
 * Binds the views of the dialog_base_module_tip_new_small_one layout, four TextViews and one plain
 * View under a ConstraintLayout root, to typed final fields so callers avoid repeated lookups.
 * Both inflate overloads end in bind. bind looks up every required id in a fixed order and builds
 * the instance only when all of them are present. Otherwise it throws, naming the first id it
 * could not find.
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

public final class DialogBaseModuleTipNewSmallOneBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return that narrower type; bind casts the passed root,
   * so a root of another class fails there with ClassCastException.
   */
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

  private DialogBaseModuleTipNewSmallOneBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBaseModuleTipNewSmallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipNewSmallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_new_small_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipNewSmallOneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found. For example, if titleTv is absent, messageTv and noTv pass, id equals R.id.titleTv
    // and the error names it.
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

      return new DialogBaseModuleTipNewSmallOneBinding((ConstraintLayout) rootView, messageTv,
          noTv, titleTv, viewDialog, yesTv);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
