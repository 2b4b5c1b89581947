/*
 * Binds the item_home_realize layout to a holder with seven typed view fields under a
 * ConstraintLayout root. Inflate builds the tree and calls bind. Bind looks up six children by id
 * in a fixed order and takes the root itself as clHead, so clHead and getRoot() return the same
 * ConstraintLayout. The first child not found stops the lookups and is named in a
 * NullPointerException. A root of another type fails its cast with ClassCastException instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemHomeRealizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBigLayout;

  /**
   * This is the same object as rootView; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSmallImage;

  @NonNull
  public final LinearLayout llSmallLayout;

  @NonNull
  public final TextView tvBigName;

  @NonNull
  public final TextView tvName;

  private ItemHomeRealizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBigLayout, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivImage, @NonNull ImageView ivSmallImage,
      @NonNull LinearLayout llSmallLayout, @NonNull TextView tvBigName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBigLayout = clBigLayout;
    this.clHead = clHead;
    this.ivImage = ivImage;
    this.ivSmallImage = ivSmallImage;
    this.llSmallLayout = llSmallLayout;
    this.tvBigName = tvBigName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRealizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRealizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater uses the parent only for layout params; the explicit
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_home_realize, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRealizeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // findViewById also matches the root itself, so each id here may be on any view in the tree.
      id = R.id.cl_big_layout;
      ConstraintLayout clBigLayout = rootView.findViewById(id);
      if (clBigLayout == null) {
        break missingId;
      }

      // The root is taken without an id check, so this step can never lead to the missing-view
      // error; it throws ClassCastException if the root is not a ConstraintLayout.
      final ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_small_image;
      ImageView ivSmallImage = rootView.findViewById(id);
      if (ivSmallImage == null) {
        break missingId;
      }

      id = R.id.ll_small_layout;
      LinearLayout llSmallLayout = rootView.findViewById(id);
      if (llSmallLayout == null) {
        break missingId;
      }

      id = R.id.tv_big_name;
      TextView tvBigName = rootView.findViewById(id);
      if (tvBigName == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent, only the first one in the
      // order is named in the error. For example, if both cl_big_layout and tv_name are missing,
      // cl_big_layout is reported.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clHead are passed as the same reference.
      return new ItemHomeRealizeBinding((ConstraintLayout) rootView, clBigLayout, clHead, ivImage,
          ivSmallImage, llSmallLayout, tvBigName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
