/*
 * Exposes the views of the activity_recognize2 layout: a RelativeLayout root holding image, text,
 * progress and list views, plus an included layout wrapped in an AiResultLayoutBinding. inflate
 * creates the tree and passes it to bind. bind checks each required id in a fixed order, wraps the
 * included subtree once its view is found, and hands all references to the private constructor. If
 * any id is missing, bind throws a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.databinding.AiResultLayoutBinding;
import com.bratetra.narration.R;

public final class ActivityRecognize2Binding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout; returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbVerticalSimpleShape;

  @NonNull
  public final LinearLayout rlRecognizeError;

  @NonNull
  public final LinearLayout rlRecognizeSuccess;

  /**
   * A nested binding for the included layout at R.id.rl_recognize_text_success, not the View
   * itself; its own fields reach the views inside it.
   */
  @NonNull
  public final AiResultLayoutBinding rlRecognizeTextSuccess;

  @NonNull
  public final FrameLayout rlRecognizeing;

  @NonNull
  public final CircleRecyclerView rvRecognizeResult;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUploadPicture;

  @NonNull
  public final TextView uploadPercent;

  /**
   * Only bind calls this, passing arguments in the same order as its lookups.
   */
  private ActivityRecognize2Binding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull GifView gifView, @NonNull ImageView ivExit, @NonNull ImageView ivFlash,
      @NonNull ImageView ivImage, @NonNull ImageView ivNochance, @NonNull TextView name,
      @NonNull ProgressBar pbVerticalSimpleShape, @NonNull LinearLayout rlRecognizeError,
      @NonNull LinearLayout rlRecognizeSuccess,
      @NonNull AiResultLayoutBinding rlRecognizeTextSuccess, @NonNull FrameLayout rlRecognizeing,
      @NonNull CircleRecyclerView rvRecognizeResult, @NonNull ImageView scanLine,
      @NonNull TextView tvRetry, @NonNull TextView tvShare, @NonNull TextView tvUploadPicture,
      @NonNull TextView uploadPercent) {
    this.rootView = rootView;
    this.desc = desc;
    this.gifView = gifView;
    this.ivExit = ivExit;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivNochance = ivNochance;
    this.name = name;
    this.pbVerticalSimpleShape = pbVerticalSimpleShape;
    this.rlRecognizeError = rlRecognizeError;
    this.rlRecognizeSuccess = rlRecognizeSuccess;
    this.rlRecognizeTextSuccess = rlRecognizeTextSuccess;
    this.rlRecognizeing = rlRecognizeing;
    this.rvRecognizeResult = rvRecognizeResult;
    this.scanLine = scanLine;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
    this.tvUploadPicture = tvUploadPicture;
    this.uploadPercent = uploadPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognize2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recognize2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognize2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the first missing view.
    int id;
    // Any break jumps past the return to the throw, with id holding the failed lookup. For
    // example, if iv_image is missing, the later ids are never looked up.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gif_view;
      // findViewById's result is cast to the declared type on assignment. A view that has this id
      // but a different class throws ClassCastException instead of taking the break path.
      GifView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_nochance;
      ImageView ivNochance = rootView.findViewById(id);
      if (ivNochance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_vertical_simple_shape;
      ProgressBar pbVerticalSimpleShape = rootView.findViewById(id);
      if (pbVerticalSimpleShape == null) {
        break missingId;
      }

      id = R.id.rl_recognize_error;
      LinearLayout rlRecognizeError = rootView.findViewById(id);
      if (rlRecognizeError == null) {
        break missingId;
      }

      id = R.id.rl_recognize_success;
      LinearLayout rlRecognizeSuccess = rootView.findViewById(id);
      if (rlRecognizeSuccess == null) {
        break missingId;
      }

      id = R.id.rl_recognize_text_success;
      // Looked up as a plain View because it is the root of an included layout;
      // AiResultLayoutBinding.bind then works on the views inside it.
      View rlRecognizeTextSuccess = rootView.findViewById(id);
      if (rlRecognizeTextSuccess == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this bind propagates before
      // rl_recognizeing and the ids after it are checked.
      AiResultLayoutBinding bindingRlRecognizeTextSuccess = AiResultLayoutBinding.bind(rlRecognizeTextSuccess);

      id = R.id.rl_recognizeing;
      FrameLayout rlRecognizeing = rootView.findViewById(id);
      if (rlRecognizeing == null) {
        break missingId;
      }

      id = R.id.rv_recognize_result;
      CircleRecyclerView rvRecognizeResult = rootView.findViewById(id);
      if (rvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      id = R.id.upload_percent;
      TextView uploadPercent = rootView.findViewById(id);
      if (uploadPercent == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException after all lookups have passed.
      return new ActivityRecognize2Binding((RelativeLayout) rootView, desc, gifView, ivExit,
          ivFlash, ivImage, ivNochance, name, pbVerticalSimpleShape, rlRecognizeError,
          rlRecognizeSuccess, bindingRlRecognizeTextSuccess, rlRecognizeing, rvRecognizeResult,
          scanLine, tvRetry, tvShare, tvUploadPicture, uploadPercent);
    }
    // Converts id to its resource name for the message. It is reached only through a break; for
    // example, a missing upload_percent, the last lookup, is reported only after every earlier
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
