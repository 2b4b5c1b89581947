/*
 * Binds custom_tab_layout_order, whose root is a ConstraintLayout, to an image field and a title
 * field. Both inflate overloads pass through bind, which checks iv_pos and then tv_title, and
 * throws on the first one not found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class CustomTabLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final TextView tvTitle;

  private CustomTabLayoutOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPos = ivPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point, and the view is added afterwards so the
    // binding wraps the layout root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custom_tab_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutOrderBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      // iv_pos is checked first, so if both views are absent, only iv_pos is reported.
      id = R.id.iv_pos;
      ImageView ivPos = rootView.findViewById(id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after both children have been found.
      return new CustomTabLayoutOrderBinding((ConstraintLayout) rootView, ivPos, tvTitle);
    }
    // If iv_pos is found but tv_title is not, id is R.id.tv_title here, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
