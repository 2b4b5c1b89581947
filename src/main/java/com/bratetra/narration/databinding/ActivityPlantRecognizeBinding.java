/*
 * Gives typed access to the views of the activity_plant_recognize layout, a RelativeLayout root
 * holding a SquareCameraContainer, several ImageViews, a LinearLayout and a RelativeLayout.
 * inflate builds the tree and delegates to bind. bind checks each required id in turn and calls
 * the private constructor only after all are found; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.narration.R;

public final class ActivityPlantRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * Private so that instances come only from bind, where each argument has passed its null check.
   */
  private ActivityPlantRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlash, @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlBottomAi) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.ivBack = ivBack;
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
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params, because attach is false here. With
    // attachToParent true, the view is added below and bind still receives the inflated root, not
    // parent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_plant_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantRecognizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the first missing view.
    int id;
    // A break leaves this block with id set to the view that was not found; the block can't run
    // off its end because it finishes with a return.
    missingId: {
      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // Succeeds only if the root passed in is itself a RelativeLayout; otherwise the cast throws
      // ClassCastException even though every child was found.
      return new ActivityPlantRecognizeBinding((RelativeLayout) rootView, cameraContainer, ivBack,
          ivFlash, ivSeletePhoto, ivTakephoto, llUseGuide, rlBottomAi);
    }
    // getResourceName gives the full name of the first missing id, for example iv_flash if that
    // lookup fails, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
