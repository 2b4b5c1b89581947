/*
 * Binds the views of custom_camera_container, whose children are inflated straight into a
 * caller-supplied parent instead of under a root of their own. inflate attaches the layout to that
 * parent and then binds against the parent itself, so the parent becomes the binding's root. bind
 * resolves eighteen child views in a fixed order and throws, naming the first missing ID. Unlike
 * the other bindings, there is no parentless inflate, and the root is held as a plain View with no
 * cast.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.aimodule.widget.CameraView;
import com.bratetra.aimodule.widget.FocusImageView;
import com.bratetra.basecomponet.common.view.widget.VerticalSeekBar;

public final class CustomCameraContainerBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever view was passed to bind; after inflate, it is
   * the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgTextHint;

  /**
   * Custom camera widget from this module's widget package; the binding only looks it up and keeps
   * no other state for it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusImageView focusImageView;

  @NonNull
  public final TextView hintCapture;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final SeekBar horizontalSeekbar;

  @NonNull
  public final ImageView ivAiBg;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivZoomBig;

  @NonNull
  public final ImageView ivZoomBig2;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final ImageView ivZoomSmall2;

  @NonNull
  public final LinearLayout layoutPlant;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final RelativeLayout rlCameraWrap;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  private CustomCameraContainerBinding(@NonNull View rootView, @NonNull ImageView bgTextHint,
      @NonNull CameraView cameraView, @NonNull FocusImageView focusImageView,
      @NonNull TextView hintCapture, @NonNull TextView hintCaptureOcr,
      @NonNull SeekBar horizontalSeekbar, @NonNull ImageView ivAiBg, @NonNull ImageView ivFlower,
      @NonNull ImageView ivScan, @NonNull ImageView ivZoomBig, @NonNull ImageView ivZoomBig2,
      @NonNull ImageView ivZoomSmall, @NonNull ImageView ivZoomSmall2,
      @NonNull LinearLayout layoutPlant, @NonNull LinearLayout progressbarLayout,
      @NonNull RelativeLayout rlCameraWrap, @NonNull TextView textHint,
      @NonNull VerticalSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.bgTextHint = bgTextHint;
    this.cameraView = cameraView;
    this.focusImageView = focusImageView;
    this.hintCapture = hintCapture;
    this.hintCaptureOcr = hintCaptureOcr;
    this.horizontalSeekbar = horizontalSeekbar;
    this.ivAiBg = ivAiBg;
    this.ivFlower = ivFlower;
    this.ivScan = ivScan;
    this.ivZoomBig = ivZoomBig;
    this.ivZoomBig2 = ivZoomBig2;
    this.ivZoomSmall = ivZoomSmall;
    this.ivZoomSmall2 = ivZoomSmall2;
    this.layoutPlant = layoutPlant;
    this.progressbarLayout = progressbarLayout;
    this.rlCameraWrap = rlCameraWrap;
    this.textHint = textHint;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent", because @NonNull is only an
    // annotation and nothing enforces it when the code runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated children to parent.
    // The result is not kept, because the lookups below search parent instead.
    inflater.inflate(R.layout.custom_camera_container, parent);
    // Binding against parent means findViewById searches the parent's whole subtree, so views with
    // the same IDs that the parent already contains could be returned instead of the ones just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static CustomCameraContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps assigns id before its lookup and breaks when the view is absent,
    // leaving id set to the failing ID.
    missingId: {
      id = R.id.bg_text_hint;
      ImageView bgTextHint = rootView.findViewById(id);
      if (bgTextHint == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusImageView;
      FocusImageView focusImageView = rootView.findViewById(id);
      if (focusImageView == null) {
        break missingId;
      }

      id = R.id.hint_capture;
      TextView hintCapture = rootView.findViewById(id);
      if (hintCapture == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.horizontalSeekbar;
      // Typed as the platform SeekBar, while the vertical slider further down uses the
      // VerticalSeekBar class from the base component library.
      SeekBar horizontalSeekbar = rootView.findViewById(id);
      if (horizontalSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_ai_bg;
      ImageView ivAiBg = rootView.findViewById(id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_zoom_big;
      ImageView ivZoomBig = rootView.findViewById(id);
      if (ivZoomBig == null) {
        break missingId;
      }

      id = R.id.iv_zoom_big2;
      ImageView ivZoomBig2 = rootView.findViewById(id);
      if (ivZoomBig2 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small;
      ImageView ivZoomSmall = rootView.findViewById(id);
      if (ivZoomSmall == null) {
        break missingId;
      }

      id = R.id.iv_zoom_small2;
      ImageView ivZoomSmall2 = rootView.findViewById(id);
      if (ivZoomSmall2 == null) {
        break missingId;
      }

      id = R.id.layout_plant;
      LinearLayout layoutPlant = rootView.findViewById(id);
      if (layoutPlant == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = rootView.findViewById(id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_wrap;
      RelativeLayout rlCameraWrap = rootView.findViewById(id);
      if (rlCameraWrap == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      VerticalSeekBar verticalSeekBar = rootView.findViewById(id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // The root is passed through without a cast, so bind accepts any View type as long as every
      // required child ID is found beneath it.
      return new CustomCameraContainerBinding(rootView, bgTextHint, cameraView, focusImageView,
          hintCapture, hintCaptureOcr, horizontalSeekbar, ivAiBg, ivFlower, ivScan, ivZoomBig,
          ivZoomBig2, ivZoomSmall, ivZoomSmall2, layoutPlant, progressbarLayout, rlCameraWrap,
          textHint, verticalSeekBar);
    }
    // Turns the int ID left in id into its resource name so the message shows which layout child
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
