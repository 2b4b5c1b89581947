/*
 * Holds typed references to the views of the popup_share layout. inflate builds the view tree and
 * passes its root to bind. bind looks up ten child views by ID and either constructs the binding
 * or throws an exception naming the first ID it could not find. Once construction succeeds every
 * stored reference is non-null, so callers can set listeners on the rows without null checks.
 * getRoot returns the same LinearLayout that bind received.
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

/**
 * The constructor is private, so instances come only from bind, and each final field points into
 * that one view tree.
 */
public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llNoteDelete;

  @NonNull
  public final LinearLayout llNoteOpen;

  @NonNull
  public final LinearLayout llNoteUpdate;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareToFriendCircle;

  @NonNull
  public final LinearLayout llShareToQq;

  @NonNull
  public final LinearLayout llShareToSina;

  @NonNull
  public final LinearLayout llShareToWeixin;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llNoteDelete, @NonNull LinearLayout llNoteOpen,
      @NonNull LinearLayout llNoteUpdate, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareToFriendCircle,
      @NonNull LinearLayout llShareToQq, @NonNull LinearLayout llShareToSina,
      @NonNull LinearLayout llShareToWeixin) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.llNoteDelete = llNoteDelete;
    this.llNoteOpen = llNoteOpen;
    this.llNoteUpdate = llNoteUpdate;
    this.llOther = llOther;
    this.llShare = llShare;
    this.llShareToFriendCircle = llShareToFriendCircle;
    this.llShareToQq = llShareToQq;
    this.llShareToSina = llShareToSina;
    this.llShareToWeixin = llShareToWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root, and attaching happens below so that bind gets the layout root
    // rather than the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View view = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if ll_note_delete exists and ll_note_open does not, the message names ll_note_open,
    // and later IDs are never checked.
    missingId: {
      id = R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout. findViewById also
      // tests the root itself, not only its descendants.
      return new PopupShareBinding((LinearLayout) rootView, ivUpdate, llNoteDelete, llNoteOpen,
          llNoteUpdate, llOther, llShare, llShareToFriendCircle, llShareToQq, llShareToSina,
          llShareToWeixin);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
