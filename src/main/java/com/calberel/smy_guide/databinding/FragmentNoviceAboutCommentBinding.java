/*
 * Wraps the fragment_novice_about_comment layout, exposing an ImageView and a TextView under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by ID in field order and throws on the first one missing. The root is cast, not looked up, so it
 * must be a LinearLayout.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class FragmentNoviceAboutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final TextView tvEmptyText;

  private FragmentNoviceAboutCommentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNoviceAboutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoviceAboutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From the one-argument overload, parent is null, so no layout params come from a parent and
    // nothing is attached.
    View root = inflater.inflate(R.layout.fragment_novice_about_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoviceAboutCommentBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so if both IDs are absent only the image's ID
    // appears in the exception message.
    missingId: {
      ImageView ivEmptyComment = rootView.findViewById(R.id.iv_empty_comment);
      if (ivEmptyComment == null) {
        id = R.id.iv_empty_comment;
        break missingId;
      }

      TextView tvEmptyText = rootView.findViewById(R.id.tv_empty_text);
      if (tvEmptyText == null) {
        id = R.id.tv_empty_text;
        break missingId;
      }

      return new FragmentNoviceAboutCommentBinding((LinearLayout) rootView, ivEmptyComment,
          tvEmptyText);
    }
    // Turns the numeric ID into its package:type/name resource name so the error names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
