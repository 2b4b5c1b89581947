/*
 * Binds the error_view layout, whose LinearLayout root also serves as emptyView, together with
 * errorRetryView and ivEmptyComment. bind fills emptyView from the root without a lookup, then
 * checks the two child ids in order and throws on the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final ImageView ivEmptyComment;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView errorRetryView, @NonNull ImageView ivEmptyComment) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorRetryView = errorRetryView;
    this.ivEmptyComment = ivEmptyComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root, which bind requires since it treats that
    // root as emptyView.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // No id is checked here, so emptyView can never cause the missing-view exception; a root
      // that is not a LinearLayout throws ClassCastException at this cast, before any lookup.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.error_retry_view;
      TextView errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, emptyView, errorRetryView,
          ivEmptyComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
