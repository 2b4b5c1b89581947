/*
 * Holds typed references to the three views of the room-museum marker layout under a LinearLayout
 * root. inflate loads the layout and hands its root to bind. bind looks up imageView, indexText
 * and markerImage in that order and returns a holder only when all three exist; otherwise it
 * throws, naming the first id not found.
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

public final class LayoutMarkerRoomMuseumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.imageView must be a StrokeTextView, since the lookup result is assigned to
   * this type.
   */
  @NonNull
  public final StrokeTextView imageView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  private LayoutMarkerRoomMuseumBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextView imageView, @NonNull TextView indexText,
      @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indexText = indexText;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerRoomMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRoomMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind then casts. The
    // parent's layout params still apply, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_marker_room_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerRoomMuseumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      StrokeTextView imageView = rootView.findViewById(id);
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

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or
      // ClassCastException is thrown.
      return new LayoutMarkerRoomMuseumBinding((LinearLayout) rootView, imageView, indexText,
          markerImage);
    }
    // id was set just before the failing lookup. A missing indexText, for example, yields a
    // message ending in the package:id/indexText form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
