/*
 * Binds item_more_clock_scenic: a ConstraintLayout root with a stamp image view and count and name
 * text views. inflate creates the hierarchy and passes its root to bind. bind finds iv_stamp,
 * tv_count and tv_name in that order and returns the binding only when all three exist; otherwise
 * it throws, naming the first missing id.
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

public final class ItemMoreClockScenicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind supplies the root and three children after checking each is non-null.
   */
  private ItemMoreClockScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStamp, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreClockScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreClockScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned view the item root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_clock_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreClockScenicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block exits on the first null, so later lookups never run and id keeps the
    // failing value.
    missingId: {
      id = R.id.iv_stamp;
      ImageView ivStamp = rootView.findViewById(id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMoreClockScenicBinding((ConstraintLayout) rootView, ivStamp, tvCount, tvName);
    }
    // Turns the numeric id into its resource name. For example, a layout lacking tv_count yields a
    // message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
