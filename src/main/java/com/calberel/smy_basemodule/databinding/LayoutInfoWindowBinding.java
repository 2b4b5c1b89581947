/*
 * Wraps the info window layout: a LinearLayout root containing an arrow, a thumbnail, a wrapper
 * ConstraintLayout and four text views for audio, duration, name and VR. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up all seven children by ID in a fixed
 * order and stops at the first one that is absent. It returns a binding holding every reference
 * only when none is missing, and the LinearLayout cast of the root happens last.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout rlWrapper;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVr;

  private LayoutInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout rlWrapper,
      @NonNull TextView tvAudio, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivThumbnail = ivThumbnail;
    this.rlWrapper = rlWrapper;
    this.tvAudio = tvAudio;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is handled by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookup order is iv_arrow, iv_thumbnail, rl_wrapper, tv_audio, tv_duration, tv_name, tv_vr.
    // If, say, tv_duration and tv_vr are both missing, the break at tv_duration leaves id holding
    // tv_duration, and that name is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // findViewById matches by ID, so rl_wrapper may sit anywhere under the root, not only as a
      // direct child.
      id = R.id.rl_wrapper;
      ConstraintLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type raises
      // ClassCastException rather than the missing-view exception.
      return new LayoutInfoWindowBinding((LinearLayout) rootView, ivArrow, ivThumbnail, rlWrapper,
          tvAudio, tvDuration, tvName, tvVr);
    }
    // This line runs only after a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
