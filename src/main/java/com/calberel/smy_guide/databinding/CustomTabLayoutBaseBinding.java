/*
 * Gives typed access to the custom_tab_layout_base layout, whose LinearLayout root holds an
 * ImageView and a TextView. inflate creates the view tree and delegates to bind. bind looks up
 * both children by id before the private constructor stores them, so every instance has all fields
 * set.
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

public final class CustomTabLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final TextView tvTitle;

  private CustomTabLayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPos = ivPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned value as the layout
    // root, while a given parent still shapes its LayoutParams; attachToParent true requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the lookup that failed; returning from inside skips the code after
    // the block.
    missingId: {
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

      return new CustomTabLayoutBaseBinding((LinearLayout) rootView, ivPos, tvTitle);
    }
    // This point is reached only through a break. getResourceName gives the package:type/entry
    // form, so a missing tv_title produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
