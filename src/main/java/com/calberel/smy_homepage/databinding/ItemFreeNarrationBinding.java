/*
 * Binds the item_free_narration layout, a ConstraintLayout root with two ImageViews and eight
 * TextViews, to a holder with one public field per view. bind looks the views up one at a time in
 * a fixed order and gives up at the first absent one, so the exception names only that view. The
 * cardview field does not come from a lookup: it is the root view itself, so cardview and
 * getRoot() return the same object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemFreeNarrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo2;

  @NonNull
  public final TextView tvScenicName1;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeNarrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull ImageView ivBg, @NonNull ImageView ivCover,
      @NonNull TextView tvArea, @NonNull TextView tvArea2, @NonNull TextView tvDesc,
      @NonNull TextView tvGo1, @NonNull TextView tvGo2, @NonNull TextView tvScenicName1,
      @NonNull TextView tvScenicName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvArea = tvArea;
    this.tvArea2 = tvArea2;
    this.tvDesc = tvDesc;
    this.tvGo1 = tvGo1;
    this.tvGo2 = tvGo2;
    this.tvScenicName1 = tvScenicName1;
    this.tvScenicName2 = tvScenicName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, parent is dereferenced by
    // addView, so it must not be null.
    View root = inflater.inflate(R.layout.item_free_narration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeNarrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById is done for cardview, so it can never be the view named in the exception;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout cardview = (ConstraintLayout) rootView;

      // The checks run from iv_bg through tv_title in the order below; for example, if both
      // tv_desc and tv_title were absent, id would hold tv_desc at the break and only that name
      // would be reported.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area2;
      TextView tvArea2 = rootView.findViewById(id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = rootView.findViewById(id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_go2;
      TextView tvGo2 = rootView.findViewById(id);
      if (tvGo2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name1;
      TextView tvScenicName1 = rootView.findViewById(id);
      if (tvScenicName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view, so every field of the binding is non-null.
      return new ItemFreeNarrationBinding((ConstraintLayout) rootView, cardview, ivBg, ivCover,
          tvArea, tvArea2, tvDesc, tvGo1, tvGo2, tvScenicName1, tvScenicName2, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message; for an ID
    // that is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
