/*
 * Holds typed references to the views of the activity_error_correction layout so callers reach
 * them as fields instead of looking them up by ID. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each child view by ID in a fixed order and passes them
 * all to the private constructor. Since bind is the only caller of that constructor and throws at
 * the first absent ID, every instance holds a non-null reference in each field. The root view must
 * be a ConstraintLayout, as bind casts it to one.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.sound.AudioRecorderButton;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's root through
 * getRoot.
 */
public final class ActivityErrorCorrectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID, so in any built instance it is a view other than rootView, because one object
   * cannot be both a LinearLayout and a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final RecyclerView audioRv;

  /**
   * Typed as the module's own AudioRecorderButton class; the view under btn_audio_recorder must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AudioRecorderButton btnAudioRecorder;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flRecorder;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivImgEg1;

  @NonNull
  public final ImageView ivImgEg2;

  @NonNull
  public final ImageView ivImgEg3;

  @NonNull
  public final ImageView ivImgEg4;

  @NonNull
  public final LinearLayout layoutPicGuide;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llErrorPoint;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final LinearLayout option5;

  @NonNull
  public final LinearLayout option6;

  @NonNull
  public final RecyclerView rvPiclist;

  @NonNull
  public final TextView selectPointTv;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvAudioRecorder;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadLocation;

  private ActivityErrorCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull RecyclerView audioRv,
      @NonNull AudioRecorderButton btnAudioRecorder, @NonNull EditText etContent,
      @NonNull FrameLayout flRecorder, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView ivExit, @NonNull ImageView ivImgEg1,
      @NonNull ImageView ivImgEg2, @NonNull ImageView ivImgEg3, @NonNull ImageView ivImgEg4,
      @NonNull LinearLayout layoutPicGuide, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llErrorPoint, @NonNull LinearLayout option1,
      @NonNull LinearLayout option2, @NonNull LinearLayout option3, @NonNull LinearLayout option4,
      @NonNull LinearLayout option5, @NonNull LinearLayout option6, @NonNull RecyclerView rvPiclist,
      @NonNull TextView selectPointTv, @NonNull ScrollView svView, @NonNull Toolbar toolbar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tv06,
      @NonNull TextView tvAudioRecorder, @NonNull TextView tvDownload,
      @NonNull TextView tvLocationStatus, @NonNull TextView tvNumber,
      @NonNull TextView tvScenicName, @NonNull TextView tvShuliang, @NonNull TextView tvSummit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUploadLocation) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.audioRv = audioRv;
    this.btnAudioRecorder = btnAudioRecorder;
    this.etContent = etContent;
    this.flRecorder = flRecorder;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivExit = ivExit;
    this.ivImgEg1 = ivImgEg1;
    this.ivImgEg2 = ivImgEg2;
    this.ivImgEg3 = ivImgEg3;
    this.ivImgEg4 = ivImgEg4;
    this.layoutPicGuide = layoutPicGuide;
    this.llContent = llContent;
    this.llErrorPoint = llErrorPoint;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.rvPiclist = rvPiclist;
    this.selectPointTv = selectPointTv;
    this.svView = svView;
    this.toolbar = toolbar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvAudioRecorder = tvAudioRecorder;
    this.tvDownload = tvDownload;
    this.tvLocationStatus = tvLocationStatus;
    this.tvNumber = tvNumber;
    this.tvScenicName = tvScenicName;
    this.tvShuliang = tvShuliang;
    this.tvSummit = tvSummit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUploadLocation = tvUploadLocation;
  }

  /**
   * The return type is ConstraintLayout rather than View, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until some parent later adds it.
   */
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it; with
   * false, parent may be null and serves only to let the inflater build layout params for the
   * root.
   */
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here because LayoutInflater returns the parent, not the new root,
    // when asked to attach, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws for an absent ID the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, provided it matches activity_error_correction: the root
   * must be a ConstraintLayout, and each ID must exist in the tree with a compatible type
   * (findViewById also matches the root itself).
   */
  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    // Code after this block runs only through a break, because the block's last statement returns.
    missingId: {
      // Lookups run in field order, so when several IDs are absent the one reported is the first
      // in this sequence; later IDs are never searched.
      id = R.id.activityRoot;
      // findViewById is generic, so assigning its result to a typed local casts the found view; a
      // view of an incompatible class under this ID throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.audioRv;
      RecyclerView audioRv = rootView.findViewById(id);
      if (audioRv == null) {
        break missingId;
      }

      id = R.id.btn_audio_recorder;
      AudioRecorderButton btnAudioRecorder = rootView.findViewById(id);
      if (btnAudioRecorder == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_recorder;
      FrameLayout flRecorder = rootView.findViewById(id);
      if (flRecorder == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_img_eg1;
      ImageView ivImgEg1 = rootView.findViewById(id);
      if (ivImgEg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg2;
      ImageView ivImgEg2 = rootView.findViewById(id);
      if (ivImgEg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg3;
      ImageView ivImgEg3 = rootView.findViewById(id);
      if (ivImgEg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg4;
      ImageView ivImgEg4 = rootView.findViewById(id);
      if (ivImgEg4 == null) {
        break missingId;
      }

      id = R.id.layout_pic_guide;
      LinearLayout layoutPicGuide = rootView.findViewById(id);
      if (layoutPicGuide == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llErrorPoint;
      LinearLayout llErrorPoint = rootView.findViewById(id);
      if (llErrorPoint == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      LinearLayout option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      LinearLayout option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      LinearLayout option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.rv_piclist;
      RecyclerView rvPiclist = rootView.findViewById(id);
      if (rvPiclist == null) {
        break missingId;
      }

      id = R.id.selectPointTv;
      TextView selectPointTv = rootView.findViewById(id);
      if (selectPointTv == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      // This is the androidx Toolbar; an android.widget.Toolbar under this ID would fail the
      // implicit cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = rootView.findViewById(id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_audio_recorder;
      TextView tvAudioRecorder = rootView.findViewById(id);
      if (tvAudioRecorder == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = rootView.findViewById(id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_summit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: getting past it means every field has a non-null view.
      id = R.id.tv_upload_location;
      TextView tvUploadLocation = rootView.findViewById(id);
      if (tvUploadLocation == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException even when every ID was found.
      return new ActivityErrorCorrectionBinding((ConstraintLayout) rootView, activityRoot, audioRv,
          btnAudioRecorder, etContent, flRecorder, iv1, iv2, iv3, iv4, iv5, iv6, ivExit, ivImgEg1,
          ivImgEg2, ivImgEg3, ivImgEg4, layoutPicGuide, llContent, llErrorPoint, option1, option2,
          option3, option4, option5, option6, rvPiclist, selectPointTv, svView, toolbar, tv01,
          tv02, tv03, tv04, tv05, tv06, tvAudioRecorder, tvDownload, tvLocationStatus, tvNumber,
          tvScenicName, tvShuliang, tvSummit, tvTips, tvTitle, tvUploadLocation);
    }
    // Example: if tv_03 is the first absent ID, lookups through tv_02 succeed, id holds
    // R.id.tv_03, and getResourceName yields a name of the form package:id/tv_03 for the message.
    // This local does not clash with the missingId label, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods are not
    // forced to handle it; an absent view fails the whole binding rather than leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
