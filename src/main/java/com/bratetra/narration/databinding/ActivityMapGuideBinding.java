/*
 * Gives typed access to the views of the map guide layout, whose top view is a LinearLayout.
 * inflate builds the tree without attaching it, adds it to a parent on request, then calls bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * missing. The root field is taken from the top view itself rather than by lookup.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bratetra.narration.R;

/**
 * Every field is set once through the private constructor, so instances come only from bind or
 * inflate and hold no null views.
 */
public final class ActivityMapGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MapView ivLocationPic;

  /**
   * Refers to the same LinearLayout object as rootView; bind casts the top view instead of
   * searching for it, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvReviewNumber;

  @NonNull
  public final TextView tvScenicName;

  private ActivityMapGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MapView ivLocationPic, @NonNull LinearLayout root, @NonNull TextView tvGuide,
      @NonNull TextView tvLength, @NonNull TextView tvReviewNumber,
      @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLocationPic = ivLocationPic;
    this.root = root;
    this.tvGuide = tvGuide;
    this.tvLength = tvLength;
    this.tvReviewNumber = tvReviewNumber;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the caller to attach getRoot() and the root's layout_* attributes
    // unresolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's own top view; parent, if
    // given, still supplies its layout parameters, and a true attachToParent with a null parent
    // throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_map_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was not
    // found; a full success returns from inside this block.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_location_pic;
      MapView ivLocationPic = rootView.findViewById(id);
      if (ivLocationPic == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a top view that is not a LinearLayout throws
      // ClassCastException here even when the other children exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      TextView tvReviewNumber = rootView.findViewById(id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      return new ActivityMapGuideBinding((LinearLayout) rootView, ivImage, ivLocationPic, root,
          tvGuide, tvLength, tvReviewNumber, tvScenicName);
    }
    // Runs only after a break; the readable resource name of the missing child's id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
