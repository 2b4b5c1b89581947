/*
 * Holds typed references to the views of the dialog_map_scenic layout so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or binds an existing view tree with bind. Both paths end in bind, which finds seven
 * child views by ID and passes them, with the root, to the private constructor. The root must be a
 * ConstraintLayout and every child must be present, or bind throws.
 */
package com.calberel.smy_destination.databinding;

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

import com.calberel.smy_destination.R;

public final class DialogMapScenicBinding implements ViewBinding {
  /**
   * This is the same view that was given to bind, cast to ConstraintLayout, and getRoot hands it
   * back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMapScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull ImageView ivCity, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTag, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.ivCity = ivCity;
    this.ivClose = ivClose;
    this.llTag = llTag;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater uses parent only to build the root's layout params.
    // Attaching, when asked, is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapScenicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the ID that failed, and control skips the return to reach the
    // throw below.
    missingId: {
      id = R.id.cl_map;
      ConstraintLayout clMap = rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMapScenicBinding((ConstraintLayout) rootView, clMap, ivCity, ivClose, llTag,
          tvAddress, tvContent, tvTitle);
    }
    // For example, if iv_city is absent, id still equals R.id.iv_city here and the message ends
    // with the resource name for id/iv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
