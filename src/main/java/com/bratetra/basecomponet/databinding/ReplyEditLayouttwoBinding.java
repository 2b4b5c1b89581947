/*
 * Inflates the reply_edit_layouttwo layout and holds direct references to its views: a
 * LinearLayout root with a RatingBarView, a comment EditText, four TextViews and nested
 * containers. Both inflate overloads end in bind, which looks up each required view by id and
 * passes the results to the private constructor, which only stores them. As a result, every public
 * field is set once and is never null after construction. If any view is absent from the tree,
 * bind throws rather than returning a partly filled object.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ReplyEditLayouttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout ivDown;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout starLL;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSendNew;

  @NonNull
  public final TextView tvTitle;

  private ReplyEditLayouttwoBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView customRatingbar, @NonNull EditText etComment,
      @NonNull FrameLayout ivDown, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout llComment, @NonNull LinearLayout starLL, @NonNull TextView tvLength,
      @NonNull TextView tvRateDesc, @NonNull TextView tvSendNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.etComment = etComment;
    this.ivDown = ivDown;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.starLL = starLL;
    this.tvLength = tvLength;
    this.tvRateDesc = tvRateDesc;
    this.tvSendNew = tvSendNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no ViewGroup from which to build LayoutParams, so the
    // layout_ attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match the parent's
    // type. Attaching is always false here and is done by addView below, so the returned root is
    // the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.reply_edit_layouttwo, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so an early exit from the block can report exactly
    // which view was missing, namely the first one not found.
    int id;
    // Every break jumps past the return to the throw below. The block is only left normally
    // through the return, so the binding is built either with all views or not at all.
    missingId: {
      id = R.id.custom_ratingbar;
      // findViewById matches the root itself as well as all descendants, and it returns the first
      // match if an id is repeated in the tree.
      RatingBarView customRatingbar = rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_down;
      FrameLayout ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException here, before starLL
      // and the later ids have been checked.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.starLL;
      LinearLayout starLL = rootView.findViewById(id);
      if (starLL == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_rate_desc;
      TextView tvRateDesc = rootView.findViewById(id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_new;
      TextView tvSendNew = rootView.findViewById(id);
      if (tvSendNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReplyEditLayouttwoBinding((LinearLayout) rootView, customRatingbar, etComment,
          ivDown, layoutComment, llComment, starLL, tvLength, tvRateDesc, tvSendNew, tvTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // tree without tv_title produces a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
