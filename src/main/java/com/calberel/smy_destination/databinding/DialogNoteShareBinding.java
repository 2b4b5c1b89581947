/*
 * Binds the dialog_note_share layout to 23 typed child references plus its LinearLayout root. Both
 * inflate overloads inflate the layout and hand it to bind, which finds each child by ID in a
 * fixed order: four image views, then sixteen linear layouts, then three text views. All 23 must
 * exist. The first missing one, in that order, ends the search and is reported by resource name in
 * a NullPointerException. Every field is final and set once in the private constructor, so a
 * binding always refers to the tree it was built from.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DialogNoteShareBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llCopyLinkNote;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llNoteDelete;

  @NonNull
  public final LinearLayout llNoteOpen;

  @NonNull
  public final LinearLayout llNoteUpdate;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherNote;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareDialogCancel;

  @NonNull
  public final LinearLayout llShareDouyin;

  @NonNull
  public final LinearLayout llShareToCard;

  @NonNull
  public final LinearLayout llShareToFriendCircle;

  @NonNull
  public final LinearLayout llShareToQq;

  @NonNull
  public final LinearLayout llShareToSina;

  @NonNull
  public final LinearLayout llShareToWeixin;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDialogCancel;

  /**
   * The parameter order must match the argument order used in bind. Many parameters share a type,
   * so swapping two LinearLayout arguments there would still compile but would bind the wrong
   * views.
   */
  private DialogNoteShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplaint,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivFollow, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llComplaint, @NonNull LinearLayout llCopyLinkNote,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llNoteDelete,
      @NonNull LinearLayout llNoteOpen, @NonNull LinearLayout llNoteUpdate,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llOtherNote,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareDialogCancel,
      @NonNull LinearLayout llShareDouyin, @NonNull LinearLayout llShareToCard,
      @NonNull LinearLayout llShareToFriendCircle, @NonNull LinearLayout llShareToQq,
      @NonNull LinearLayout llShareToSina, @NonNull LinearLayout llShareToWeixin,
      @NonNull TextView tvIsFollow, @NonNull TextView tvShare,
      @NonNull TextView tvShareDialogCancel) {
    this.rootView = rootView;
    this.ivComplaint = ivComplaint;
    this.ivCopyLink = ivCopyLink;
    this.ivFollow = ivFollow;
    this.ivUpdate = ivUpdate;
    this.llComplaint = llComplaint;
    this.llCopyLinkNote = llCopyLinkNote;
    this.llFollow = llFollow;
    this.llNoteDelete = llNoteDelete;
    this.llNoteOpen = llNoteOpen;
    this.llNoteUpdate = llNoteUpdate;
    this.llOther = llOther;
    this.llOtherNote = llOtherNote;
    this.llShare = llShare;
    this.llShareDialogCancel = llShareDialogCancel;
    this.llShareDouyin = llShareDouyin;
    this.llShareToCard = llShareToCard;
    this.llShareToFriendCircle = llShareToFriendCircle;
    this.llShareToQq = llShareToQq;
    this.llShareToSina = llShareToSina;
    this.llShareToWeixin = llShareToWeixin;
    this.tvIsFollow = tvIsFollow;
    this.tvShare = tvShare;
    this.tvShareDialogCancel = tvShareDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still gives the
    // root matching layout params. Attaching is done by addView below, and that call throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_note_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes the ID to id before calling findViewById, which searches the root and its
    // descendants. A null result breaks out of this labeled block, so the return is skipped and id
    // names the missing view.
    missingId: {
      id = R.id.iv_complaint;
      ImageView ivComplaint = rootView.findViewById(id);
      if (ivComplaint == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The linear layouts are looked up in the same order as the constructor parameters. If
      // several are missing, only the first in this order is reported.
      id = R.id.ll_complaint;
      LinearLayout llComplaint = rootView.findViewById(id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_copy_link_note;
      LinearLayout llCopyLinkNote = rootView.findViewById(id);
      if (llCopyLinkNote == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_note_delete;
      LinearLayout llNoteDelete = rootView.findViewById(id);
      if (llNoteDelete == null) {
        break missingId;
      }

      id = R.id.ll_note_open;
      LinearLayout llNoteOpen = rootView.findViewById(id);
      if (llNoteOpen == null) {
        break missingId;
      }

      id = R.id.ll_note_update;
      LinearLayout llNoteUpdate = rootView.findViewById(id);
      if (llNoteUpdate == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_other_note;
      LinearLayout llOtherNote = rootView.findViewById(id);
      if (llOtherNote == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_cancel;
      LinearLayout llShareDialogCancel = rootView.findViewById(id);
      if (llShareDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_douyin;
      LinearLayout llShareDouyin = rootView.findViewById(id);
      if (llShareDouyin == null) {
        break missingId;
      }

      id = R.id.ll_share_to_card;
      LinearLayout llShareToCard = rootView.findViewById(id);
      if (llShareToCard == null) {
        break missingId;
      }

      id = R.id.ll_share_to_friend_circle;
      LinearLayout llShareToFriendCircle = rootView.findViewById(id);
      if (llShareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_to_qq;
      LinearLayout llShareToQq = rootView.findViewById(id);
      if (llShareToQq == null) {
        break missingId;
      }

      id = R.id.ll_share_to_sina;
      LinearLayout llShareToSina = rootView.findViewById(id);
      if (llShareToSina == null) {
        break missingId;
      }

      id = R.id.ll_share_to_weixin;
      LinearLayout llShareToWeixin = rootView.findViewById(id);
      if (llShareToWeixin == null) {
        break missingId;
      }

      id = R.id.tv_isFollow;
      TextView tvIsFollow = rootView.findViewById(id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the last of the 23 lookups, so a layout that lacks only this view still runs every
      // earlier lookup before failing.
      id = R.id.tv_share_dialog_cancel;
      TextView tvShareDialogCancel = rootView.findViewById(id);
      if (tvShareDialogCancel == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogNoteShareBinding((LinearLayout) rootView, ivComplaint, ivCopyLink, ivFollow,
          ivUpdate, llComplaint, llCopyLinkNote, llFollow, llNoteDelete, llNoteOpen, llNoteUpdate,
          llOther, llOtherNote, llShare, llShareDialogCancel, llShareDouyin, llShareToCard,
          llShareToFriendCircle, llShareToQq, llShareToSina, llShareToWeixin, tvIsFollow, tvShare,
          tvShareDialogCancel);
    }
    // For example, if ll_share and tv_share are both absent, the search stops at ll_share and
    // tv_share is never checked. The id is then R.id.ll_share, and the message ends with the
    // resource name for id/ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
