/*
 * Holds typed references to the six views of the newer lock-more marker layout under a
 * LinearLayout root. inflate loads the layout and passes its root to bind. bind resolves
 * imageView, indexText, markerImage, tvListen, tvTitle and viewLine in that order. It returns a
 * holder only when all six exist; otherwise it throws, naming the first missing id.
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

public final class LayoutMarkerLockMoreNewBinding implements ViewBinding {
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
  public final TextView tvListen;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Kept as a plain View, so any view type under R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutMarkerLockMoreNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageView, @NonNull TextView indexText, @NonNull ImageView markerImage,
      @NonNull TextView tvListen, @NonNull StrokeTextView tvTitle, @NonNull View viewLine) {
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
  public static LayoutMarkerLockMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerLockMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root instead of parent, so bind gets the view it
    // expects. The parent still supplies layout params, and the view is attached below only when
    // asked.
    View root = inflater.inflate(R.layout.layout_marker_lock_more_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerLockMoreNewBinding bind(@NonNull View rootView) {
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

      // Reached only when all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutMarkerLockMoreNewBinding((LinearLayout) rootView, imageView, indexText,
          markerImage, tvListen, tvTitle, viewLine);
    }
    // id holds the first failed lookup. If the first four views exist but tvTitle does not, the
    // message names R.id.tv_title, and viewLine is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
