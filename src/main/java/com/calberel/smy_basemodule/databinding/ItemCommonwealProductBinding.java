/*
 * Binds the item_commonweal_product layout, whose root is a ConstraintLayout. inflate creates the
 * tree and bind fetches iv_arrow and tvcate. The root is also exposed as carview, so carview and
 * getRoot() return the same object.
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

public final class ItemCommonwealProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvcate;

  private ItemCommonwealProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carview, @NonNull ImageView ivArrow, @NonNull TextView tvcate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivArrow = ivArrow;
    this.tvcate = tvcate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonwealProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonwealProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the ConstraintLayout root rather than the parent;
    // if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_commonweal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonwealProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // carview is the root itself, so it needs no lookup or null check. A root of any other type
      // throws ClassCastException here, before the child lookups.
      ConstraintLayout carview = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The ID is spelled tvcate with no underscore, matching the field name as it stands.
      id = R.id.tvcate;
      TextView tvcate = rootView.findViewById(id);
      if (tvcate == null) {
        break missingId;
      }

      return new ItemCommonwealProductBinding((ConstraintLayout) rootView, carview, ivArrow, tvcate);
    }
    // Lookups run as iv_arrow then tvcate, so if both are missing the message names iv_arrow; id
    // always holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
