/*
 * Binds the recognition screen layout to typed fields for thirteen views: a GIF view, three
 * images, four linear containers, a result list and four text views. inflate creates the tree from
 * the layout and hands it to bind. bind looks the views up in a fixed order and returns the
 * binding only if all are present; otherwise it throws with the name of the first absent id.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class ActivityRecognizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final LinearLayout llRecognizeSuccessWrap;

  /**
   * Typed as LinearLayout despite the rl prefix, as are the two fields after it, so code must not
   * cast them to RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlRecognizeError;

  @NonNull
  public final LinearLayout rlRecognizeSuccess;

  @NonNull
  public final LinearLayout rlRecognizeing;

  @NonNull
  public final RecyclerView rvRecognizeResult;

  @NonNull
  public final TextView tvReportError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUploadPicture;

  private ActivityRecognizeBinding(@NonNull RelativeLayout rootView, @NonNull GifView gifView,
      @NonNull ImageView ivFlash, @NonNull ImageView ivImage, @NonNull ImageView ivImageBg,
      @NonNull LinearLayout llRecognizeSuccessWrap, @NonNull LinearLayout rlRecognizeError,
      @NonNull LinearLayout rlRecognizeSuccess, @NonNull LinearLayout rlRecognizeing,
      @NonNull RecyclerView rvRecognizeResult, @NonNull TextView tvReportError,
      @NonNull TextView tvRetry, @NonNull TextView tvShare, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.llRecognizeSuccessWrap = llRecognizeSuccessWrap;
    this.rlRecognizeError = rlRecognizeError;
    this.rlRecognizeSuccess = rlRecognizeSuccess;
    this.rlRecognizeing = rlRecognizeing;
    this.rvRecognizeResult = rvRecognizeResult;
    this.tvReportError = tvReportError;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent only lends layout params, and the separate
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // Lookups run in field order from gif_view to tv_upload_picture. For example, if both tv_retry
    // and tv_share are missing, only tv_retry is reported because it is checked first.
    missingId: {
      id = R.id.gif_view;
      GifView gifView = rootView.findViewById(id);
      if (gifView == null) {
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

      id = R.id.iv_image_bg;
      ImageView ivImageBg = rootView.findViewById(id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.ll_recognize_success_wrap;
      LinearLayout llRecognizeSuccessWrap = rootView.findViewById(id);
      if (llRecognizeSuccessWrap == null) {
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

      id = R.id.rl_recognizeing;
      LinearLayout rlRecognizeing = rootView.findViewById(id);
      if (rlRecognizeing == null) {
        break missingId;
      }

      id = R.id.rv_recognize_result;
      RecyclerView rvRecognizeResult = rootView.findViewById(id);
      if (rvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.tv_report_error;
      TextView tvReportError = rootView.findViewById(id);
      if (tvReportError == null) {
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

      // All thirteen views were found. The root must itself be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityRecognizeBinding((RelativeLayout) rootView, gifView, ivFlash, ivImage,
          ivImageBg, llRecognizeSuccessWrap, rlRecognizeError, rlRecognizeSuccess, rlRecognizeing,
          rvRecognizeResult, tvReportError, tvRetry, tvShare, tvUploadPicture);
    }
    // The name is resolved through the root's resources, so the message shows the readable id name
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
