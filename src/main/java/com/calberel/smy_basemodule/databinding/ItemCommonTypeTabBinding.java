/*
 * Binds the item_common_type_tab layout: inflate builds the LinearLayout-rooted tree, and bind
 * collects tv_cate and view_indicator. The root is exposed a second time as carview, so carview
 * and getRoot() are the same object.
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

public final class ItemCommonTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final View viewIndicator;

  private ItemCommonTypeTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carview,
      @NonNull TextView tvCate, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.carview = carview;
    this.tvCate = tvCate;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only shapes layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTypeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // carview is the root itself, not a child found by ID. A root that is not a LinearLayout
      // throws ClassCastException here, before any lookup.
      LinearLayout carview = (LinearLayout) rootView;

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // viewIndicator is typed as plain View, so a view of any class with this ID passes the
      // lookup.
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemCommonTypeTabBinding((LinearLayout) rootView, carview, tvCate, viewIndicator);
    }
    // id holds whichever of the two IDs failed. tv_cate is checked first, so if both are missing
    // the message names tv_cate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
