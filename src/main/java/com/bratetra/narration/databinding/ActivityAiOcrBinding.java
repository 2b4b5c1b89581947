/*
 * Gives typed access to the seven child views of the activity_ai_ocr layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each view by ID and throws a NullPointerException naming the first missing one. Otherwise it
 * builds the binding through the private constructor, so all fields are non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.bratetra.narration.R;

public final class ActivityAiOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLighting;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCameraLighting;

  @NonNull
  public final TextView takePic;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityAiOcrBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLighting, @NonNull ImageView ivScan,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llCameraLighting,
      @NonNull TextView takePic) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivLighting = ivLighting;
    this.ivScan = ivScan;
    this.llAlbum = llAlbum;
    this.llCameraLighting = llCameraLighting;
    this.takePic = takePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiOcrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID. For example, if ll_album is
    // missing, id stays R.id.ll_album and ll_camera_lighting and take_pic are never looked up.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lighting;
      ImageView ivLighting = rootView.findViewById(id);
      if (ivLighting == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_camera_lighting;
      LinearLayout llCameraLighting = rootView.findViewById(id);
      if (llCameraLighting == null) {
        break missingId;
      }

      id = R.id.take_pic;
      TextView takePic = rootView.findViewById(id);
      if (takePic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityAiOcrBinding((ConstraintLayout) rootView, cameraView, ivBack, ivLighting,
          ivScan, llAlbum, llCameraLighting, takePic);
    }
    // getResourceName gives the ID's full resource name, so in the ll_album example above the
    // message ends in id/ll_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
