/*
 * Holds typed references to the four views of the lock-more marker layout under a LinearLayout
 * root. inflate loads the layout and hands its root to bind. bind checks imageView, indexText,
 * markerImage and tvTitle in that order. It builds the holder only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import com.calberel.smy_basemodule.widght.StrokeTextView;

public final class LayoutMarkerLockMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Whatever view carries R.id.imageView must be a TextView, since the lookup result is assigned
   * to this type.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final StrokeTextView tvTitle;

  private LayoutMarkerLockMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
      @NonNull TextView indexText, @NonNull ImageView markerImage, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexText = indexText;
    this.markerImage = markerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerLockMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerLockMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params but still returns the
    // layout root that bind casts. Adding it to parent is done below, only on request.
    View root = inflater.inflate(R.layout.layout_marker_lock_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerLockMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      TextView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new LayoutMarkerLockMoreBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvTitle);
    }
    // Each lookup overwrites id first, so this is the first id that failed. With imageView found
    // but indexText absent, the message names R.id.indexText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
