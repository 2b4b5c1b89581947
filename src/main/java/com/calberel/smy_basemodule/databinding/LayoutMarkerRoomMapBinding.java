/*
 * Holds typed references to the six views of the room-map marker layout under a LinearLayout root.
 * inflate loads the layout and hands its root to bind. bind looks up imageView, indexText,
 * markerImage, tvListen, tvTitle and viewLine in order and builds the holder only when all are
 * found. Otherwise a NullPointerException names the first one missing.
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

public final class LayoutMarkerRoomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Whatever carries R.id.imageView must be a TextView, since the lookup result is assigned to
   * this type.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Typed as a plain View, so the lookup accepts any view class under R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  private LayoutMarkerRoomMapBinding(@NonNull LinearLayout rootView, @NonNull TextView imageView,
      @NonNull TextView indexText, @NonNull ImageView markerImage, @NonNull TextView tvListen,
      @NonNull StrokeTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexText = indexText;
    this.markerImage = markerImage;
    this.tvListen = tvListen;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies its layout params yet still returns the layout
    // root that bind casts. The view is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marker_room_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerRoomMapBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_listen;
      TextView tvListen = rootView.findViewById(id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached once all six views were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new LayoutMarkerRoomMapBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvListen, tvTitle, viewLine);
    }
    // Lookups stop at the first null, so id names it. With imageView, indexText and markerImage
    // found but tvListen absent, the message names R.id.tv_listen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
