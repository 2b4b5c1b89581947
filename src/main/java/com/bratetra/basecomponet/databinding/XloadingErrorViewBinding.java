/*
 * Inflates the xloading_error_view layout and binds its views: a LinearLayout root holding an
 * image view and a retry TextView. inflate creates the tree and hands it to bind. bind finds both
 * views by id and builds the binding, or throws with the name of the first id it could not find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class XloadingErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyComment;

  /**
   * This is the retry text view, found by the id xloading_retry. Nothing in this class attaches a
   * click listener to it.
   */
  @NonNull
  public final TextView xloadingRetry;

  private XloadingErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyComment, @NonNull TextView xloadingRetry) {
    this.rootView = rootView;
    this.ivEmptyComment = ivEmptyComment;
    this.xloadingRetry = xloadingRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XloadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XloadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent. The parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.xloading_error_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XloadingErrorViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw below can name it.
    int id;
    missingId: {
      // bind only checks the two ids and the root type. Any LinearLayout tree that contains both
      // iv_empty_comment and xloading_retry is accepted.
      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.xloading_retry;
      TextView xloadingRetry = rootView.findViewById(id);
      if (xloadingRetry == null) {
        break missingId;
      }

      // This cast runs only after both ids are found. A root of another type throws
      // ClassCastException here.
      return new XloadingErrorViewBinding((LinearLayout) rootView, ivEmptyComment, xloadingRetry);
    }
    // Converts the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
