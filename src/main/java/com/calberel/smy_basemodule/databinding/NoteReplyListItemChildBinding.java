/*
 * Collects the views of the note_reply_list_item_child layout into final fields on one object
 * whose root is a LinearLayout. Callers inflate it, optionally adding it to a parent. bind then
 * resolves ten children by ID and takes lltparent from the root itself. The binding cannot change
 * once built. A failed lookup stops construction with an exception naming the absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class NoteReplyListItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView isAuthor;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout lltNothing;

  /**
   * Same object as rootView and getRoot(); it is never searched for by ID.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order must match the order in which bind passes the views. Several parameters
   * share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private NoteReplyListItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgHead, @NonNull TextView isAuthor,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout lltNothing,
      @NonNull LinearLayout lltparent, @NonNull TextView tvContext, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.isAuthor = isAuthor;
    this.ivDianzan = ivDianzan;
    this.lltNothing = lltNothing;
    this.lltparent = lltparent;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteReplyListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteReplyListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_reply_list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteReplyListItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      // Each lookup uses the ID spelled exactly as in the layout, camelCase and snake_case alike.
      // Renaming an android:id in the XML changes which R.id constant is needed here.
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.is_author;
      TextView isAuthor = rootView.findViewById(id);
      if (isAuthor == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so which failure appears depends on what is
      // wrong first. If lltNothing is missing, the caller gets the missing-ID
      // NullPointerException. If the first five lookups succeed and the root is not a
      // LinearLayout, this line throws ClassCastException before tvContext is checked.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new NoteReplyListItemChildBinding((LinearLayout) rootView, cltParent, imgHead, isAuthor,
          ivDianzan, lltNothing, lltparent, tvContext, tvName, tvNumber, tvReply, tvTime);
    }
    // Resolves id, still holding the last attempted lookup, to its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
