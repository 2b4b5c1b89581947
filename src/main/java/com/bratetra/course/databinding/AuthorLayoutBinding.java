/*
 * Binds the views of the author layout to typed, non-null fields. inflate builds the tree and
 * passes its root to bind. bind looks up the avatar image and the two text views by ID, uses the
 * root ConstraintLayout itself as layoutAuthor, and throws on the first view that is absent.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class AuthorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvAuthorName;

  private AuthorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layoutAuthor, @NonNull TextView tvAuthorDesc,
      @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutAuthor = layoutAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams while attachToRoot stays false, so bind receives the
    // inflated root; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // layoutAuthor is the root cast rather than a lookup, so it cannot be missing, but a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutAuthor = (ConstraintLayout) rootView;

      id = R.id.tv_author_desc;
      TextView tvAuthorDesc = rootView.findViewById(id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // getRoot and layoutAuthor end up holding the same root object.
      return new AuthorLayoutBinding((ConstraintLayout) rootView, ivAvatar, layoutAuthor,
          tvAuthorDesc, tvAuthorName);
    }
    // Example: if iv_avatar is found but tv_author_desc is not, id still holds tv_author_desc's
    // value and the message names it; tv_author_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
