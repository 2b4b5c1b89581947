/*
 * Binds the item_comment_other layout: inflate builds the tree, and bind checks for its one
 * required child, iv_icon, then exposes the LinearLayout root both as the root and as llLookAll.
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

public final class ItemCommentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLookAll;

  private ItemCommentOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llLookAll) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llLookAll = llLookAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.item_comment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is the only lookup, so any NullPointerException from this method names that ID.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llLookAll is the root view itself, so it and getRoot() refer to the same object. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLookAll = (LinearLayout) rootView;

      return new ItemCommentOtherBinding((LinearLayout) rootView, ivIcon, llLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
