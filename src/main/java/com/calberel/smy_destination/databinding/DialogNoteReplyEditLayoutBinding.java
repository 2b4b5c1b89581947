/*
 * Binds the dialog_note_reply_edit_layout layout, whose root is a LinearLayout, to typed
 * references. Either inflate call leads to bind, which finds four children by ID and uses the root
 * itself as llComment. It then passes them all to the private constructor. A missing child makes
 * bind throw with that child's resource name.
 */
package com.calberel.smy_destination.databinding;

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

import com.calberel.smy_destination.R;

public final class DialogNoteReplyEditLayoutBinding implements ViewBinding {
  /**
   * This is the same object as llComment, because both come from the root given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSendNew;

  private DialogNoteReplyEditLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogNoteReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_note_reply_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteReplyEditLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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

      // This view is not looked up; the root is cast and reused as llComment, so the root must be
      // a LinearLayout. Meanwhile id keeps R.id.imgClose until the next assignment, which does no
      // harm because no break can happen in between.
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

      return new DialogNoteReplyEditLayoutBinding((LinearLayout) rootView, etComment, imgClose,
          llComment, tvLength, tvSendNew);
    }
    // Only a break reaches here, with id set to the ID whose lookup returned null, for example
    // R.id.tv_length when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
