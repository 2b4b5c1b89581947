/*
 * Binds custom_tab_layout_order_tour, a LinearLayout root that holds an image and two text views,
 * to final fields. Inflation either stands alone or adds the view to a given parent. Either way,
 * bind looks up iv_pos, tv_count and tv_title in that order and stops at the first one that is
 * absent. The shown code never reads these fields back, so callers update the views directly.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class CustomTabLayoutOrderTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private CustomTabLayoutOrderTourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPos,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPos = ivPos;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutOrderTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutOrderTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout_order_tour, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the returned view the layout root; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutOrderTourBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pos;
      ImageView ivPos = rootView.findViewById(id);
      if (ivPos == null) {
        break missingId;
      }

      // tv_count is checked before tv_title, so if both are missing, tv_count is the one reported.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all three
      // children are found.
      return new CustomTabLayoutOrderTourBinding((LinearLayout) rootView, ivPos, tvCount, tvTitle);
    }
    // The resource name is looked up only when a view is missing, so a successful bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
