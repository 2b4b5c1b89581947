/*
 * Binds the item_comment_new_more layout: the inflate overloads create the tree and hand it to
 * bind, which requires one TextView child and records the LinearLayout root under two names.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCommentNewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvMore;

  private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; the parent only shapes layout
    // params, and attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_new_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llGroup is the root itself, not a child, so llGroup and getRoot() return the same object.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemCommentNewMoreBinding((LinearLayout) rootView, llGroup, tvMore);
    }
    // This is reached only when tv_more is not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
