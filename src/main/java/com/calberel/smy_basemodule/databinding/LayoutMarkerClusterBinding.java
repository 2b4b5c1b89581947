/*
 * Holds typed references to the four views of the cluster marker layout under a LinearLayout root.
 * inflate loads the layout and hands its root to bind. bind checks imageView, indexText,
 * markerImage and tvTitle in that order. The holder is built only when all four exist; otherwise a
 * NullPointerException names the first one missing.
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

public final class LayoutMarkerClusterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.imageView must be a TextView, because the lookup result is assigned to
   * this type.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final StrokeTextView tvTitle;

  private LayoutMarkerClusterBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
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
  public static LayoutMarkerClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still returns the layout's own root, which bind casts.
    // The parent's layout params are applied, and the view is added below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_marker_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerClusterBinding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new LayoutMarkerClusterBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvTitle);
    }
    // Because id is overwritten before each lookup, it names the first failure. For example, with
    // imageView and indexText present but markerImage absent, the id is R.id.markerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
