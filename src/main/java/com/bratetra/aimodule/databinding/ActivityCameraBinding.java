/*
 * Binds the camera screen layout to typed view fields. inflate builds the view tree from the
 * layout and passes it to bind. bind looks up six views by id and either returns a binding holding
 * them or throws, naming the first id it could not find.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.aimodule.widget.SquareCameraContainer;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlBottomAi;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlBottomAi) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and the addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root view to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraContainer, ivFlash,
          ivSeletePhoto, ivTakephoto, llUseGuide, rlBottomAi);
    }
    // Turns the numeric id into its full resource name, so the message reads like
    // package:id/iv_flash when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
