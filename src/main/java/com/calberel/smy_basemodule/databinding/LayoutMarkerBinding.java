/*
 * Holds typed references to the three views of the marker layout under a LinearLayout root.
 * inflate loads the layout and hands its root to bind. bind looks up indexText, markerImage and
 * tvTitle in that order and returns a holder only when all three are found. Otherwise it throws,
 * naming the first id it could not find.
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

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final StrokeTextView tvTitle;

  private LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText,
      @NonNull ImageView markerImage, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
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
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the call return the layout root rather than parent, so bind gets the view
    // it expects. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Reached only after every lookup succeeds. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutMarkerBinding((LinearLayout) rootView, indexText, markerImage, tvTitle);
    }
    // id still holds the last id tried. If markerImage is missing after indexText was found, the
    // message ends in the package:id/markerImage form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
