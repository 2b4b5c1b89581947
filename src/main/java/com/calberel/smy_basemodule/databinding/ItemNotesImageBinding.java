/*
 * Binds the item_notes_image layout: inflate builds the tree and passes its root to bind, which
 * checks three child ids in order before calling the private constructor. The root itself serves
 * as ctlParent, so only the children can be missing. A missing child throws a NullPointerException
 * naming its id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemNotesImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAddPic;

  private ItemNotesImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull TextView tvAddPic) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvAddPic = tvAddPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent;
    // the optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notes_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      // No lookup is needed for this field; a failed cast throws ClassCastException before any id
      // could be reported.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = rootView.findViewById(id);
      if (tvAddPic == null) {
        break missingId;
      }

      return new ItemNotesImageBinding((ConstraintLayout) rootView, ctlParent, ivDelete, ivImage,
          tvAddPic);
    }
    // Reached only after a break, so id holds the first of iv_delete, iv_image and tv_add_pic that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
