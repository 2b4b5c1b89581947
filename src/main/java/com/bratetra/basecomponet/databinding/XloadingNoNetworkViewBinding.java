/*
 * Inflates the xloading_no_network_view layout and binds its views: a LinearLayout root with an
 * image and a retry TextView. It looks up the same two ids as the error-view binding. Both inflate
 * overloads end in bind, which returns a binding only when both ids resolve and otherwise throws
 * with the missing id's name.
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

public final class XloadingNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyComment;

  /**
   * Found by the id xloading_retry. This class stores the view but registers no click handling on
   * it.
   */
  @NonNull
  public final TextView xloadingRetry;

  private XloadingNoNetworkViewBinding(@NonNull LinearLayout rootView,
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
  public static XloadingNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XloadingNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout root, not the parent, is returned and then bound.
    // The root is added to the parent afterwards if the caller asked for it.
    View root = inflater.inflate(R.layout.xloading_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XloadingNoNetworkViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that after a break it names the missing view.
    int id;
    missingId: {
      // Checked before xloading_retry, so a tree lacking both reports only iv_empty_comment.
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

      // This runs after both lookups have succeeded. If the root is not a LinearLayout, the cast
      // throws ClassCastException here.
      return new XloadingNoNetworkViewBinding((LinearLayout) rootView, ivEmptyComment,
          xloadingRetry);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // ":id/xloading_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
