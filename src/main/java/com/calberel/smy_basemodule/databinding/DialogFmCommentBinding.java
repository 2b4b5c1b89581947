/*
 * Binds the FM comment dialog layout, rooted in a LinearLayout, to final fields for its
 * containers, close icon, list and text views. The two inflate overloads differ only in whether a
 * parent is supplied, and both end in bind. bind checks seven IDs in a fixed order and either
 * builds a fully populated binding or throws with the name of the first missing ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogFmCommentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores here the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  private DialogFmCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBottom = flBottom;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes the inflater return the layout root; attaching, when
    // asked, is done by the explicit addView.
    View root = inflater.inflate(R.layout.dialog_fm_comment, parent, false);
    // This branch needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFmCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order of these steps decides which ID is reported when more than one view is missing:
    // emptyView is checked first, tvTitle last.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById matches the root itself or any descendant, so these IDs may sit at any depth
      // under the root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here instead.
      return new DialogFmCommentBinding((LinearLayout) rootView, emptyView, flBottom, flContent,
          ivClose, recyclerView, tvInput, tvTitle);
    }
    // With flContent missing, for example, id equals R.id.flContent at the break, and
    // getResourceName yields the name ending in id/flContent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
