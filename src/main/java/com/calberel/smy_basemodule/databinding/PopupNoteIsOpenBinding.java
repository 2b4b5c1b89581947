/*
 * Gives typed access to the two option rows of the popup_note_is_open layout and the selection
 * icon in each. inflate builds the layout and passes its root to bind, which looks up the four
 * children in order. bind throws NullPointerException naming the first id it cannot find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupNoteIsOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final ImageView ivSelectOpen;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  private PopupNoteIsOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectClose,
      @NonNull ImageView ivSelectOpen, @NonNull LinearLayout llClose, @NonNull LinearLayout llOpen) {
    this.rootView = rootView;
    this.ivSelectClose = ivSelectClose;
    this.ivSelectOpen = ivSelectOpen;
    this.llClose = llClose;
    this.llOpen = llOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteIsOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteIsOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_note_is_open, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups fill locals inside the labeled block, any null breaks out to the throw, and only a
   * full set of views reaches the constructor. rootView must be a LinearLayout, or the final cast
   * fails.
   */
  @NonNull
  public static PopupNoteIsOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_close;
      ImageView ivSelectClose = (ImageView) rootView.findViewById(id);
      if (ivSelectClose == null) {
        break missingId;
      }

      id = R.id.iv_select_open;
      ImageView ivSelectOpen = (ImageView) rootView.findViewById(id);
      if (ivSelectOpen == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = (LinearLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      return new PopupNoteIsOpenBinding((LinearLayout) rootView, ivSelectClose, ivSelectOpen,
          llClose, llOpen);
    }
    // id still holds the id of the failed lookup, so the message names exactly one missing
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
