/*
 * Wraps the item_same_image layout, a RelativeLayout root with one required ImageView. inflate
 * builds the tree and hands it to bind. bind finds the image, checks it exists, and returns an
 * object holding the root, the image and the root again under the name relayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSameImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSameHead;

  @NonNull
  public final RelativeLayout relayout;

  private ItemSameImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSameHead,
      @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.ivSameHead = ivSameHead;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the view is never attached here, so addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_same_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still identifies the view that was not
    // found.
    missingId: {
      id = R.id.iv_same_head;
      ImageView ivSameHead = rootView.findViewById(id);
      if (ivSameHead == null) {
        break missingId;
      }

      // relayout is the root view itself, so it needs no lookup or null check, and relayout and
      // getRoot() return the same object.
      RelativeLayout relayout = (RelativeLayout) rootView;

      return new ItemSameImageBinding((RelativeLayout) rootView, ivSameHead, relayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
