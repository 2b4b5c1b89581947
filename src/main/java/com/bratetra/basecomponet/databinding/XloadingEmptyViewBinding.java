/*
 * Inflates the xloading_empty_view layout and binds its views: a LinearLayout root with an image
 * and a text view. Both inflate overloads end in bind, which requires both ids to be present, in
 * order. Only when both are found is the binding created through the private constructor.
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

public final class XloadingEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_empty_comment. The error and no-network bindings look up the same id in
   * their own layouts.
   */
  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final TextView tvEmptyText;

  private XloadingEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyComment, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyComment = ivEmptyComment;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XloadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XloadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional attach happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.xloading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XloadingEmptyViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so an early exit reports the view that was not found.
    int id;
    missingId: {
      // iv_empty_comment is checked first, so if both views are missing, the message names
      // iv_empty_comment.
      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new XloadingEmptyViewBinding((LinearLayout) rootView, ivEmptyComment, tvEmptyText);
    }
    // The failing id is converted to its resource name, for example one ending in
    // ":id/tv_empty_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
