/*
 * Binds the views of the custom_edittext_bottom_popup_not_pic layout to typed fields, so callers
 * reach them without doing their own ID lookups. A caller can inflate the layout, optionally
 * adding it to a parent, or pass an already inflated root to bind. Both paths end in bind, which
 * finds each required child by ID and throws on the first one missing, naming its resource. The
 * root LinearLayout also serves as the llComment field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class CustomEdittextBottomPopupNotPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the same object as the root, not a separate child; bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSendNew;

  private CustomEdittextBottomPopupNotPicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView imgClose, @NonNull LinearLayout llComment,
      @NonNull TextView tvLength, @NonNull TextView tvSendNew) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgClose = imgClose;
    this.llComment = llComment;
    this.tvLength = tvLength;
    this.tvSendNew = tvSendNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupNotPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupNotPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root, not the
    // parent, and bind receives that root. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup_not_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupNotPicBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // This field is taken from the root with no lookup, so it can never be reported missing. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_send_new;
      TextView tvSendNew = rootView.findViewById(id);
      if (tvSendNew == null) {
        break missingId;
      }

      return new CustomEdittextBottomPopupNotPicBinding((LinearLayout) rootView, etComment,
          imgClose, llComment, tvLength, tvSendNew);
    }
    // id still holds the failed lookup's ID. For example, if et_comment and imgClose are found but
    // tv_length is not, id is R.id.tv_length and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
