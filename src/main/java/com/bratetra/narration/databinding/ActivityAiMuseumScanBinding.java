/*
 * Holds typed references to the views of the activity_ai_museum_scan layout so callers can reach
 * them without their own lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind finds each of the twenty-one child views by ID and throws a NullPointerException
 * naming the first one absent. Otherwise it passes them all to the private constructor, so every
 * public field is set once and is non-null for the life of the binding. getRoot returns the
 * layout's ConstraintLayout root, in whose tree all of those views lie.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.calberel.smy_basemodule.widght.ai.MyVerticalSeekBar;
import com.calberel.smy_basemodule.widght.progress.AiLoadingProgress;
import com.bratetra.narration.R;

public final class ActivityAiMuseumScanBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and is filled only by the constructor, in the same order in
   * which bind looks the views up.
   */
  @NonNull
  public final AiLoadingProgress aiLoading;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivInputSwitch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanBg;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSpeakerAnimation;

  @NonNull
  public final ImageView ivValume;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MyVerticalSeekBar seekbar;

  @NonNull
  public final TextView tvAiTip;

  @NonNull
  public final TextView tvSpeakerTip;

  /**
   * Private so that bind is the only way to build a binding, and bind has already checked each
   * argument for null; each argument maps one-to-one to the field of the same name.
   */
  private ActivityAiMuseumScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiLoadingProgress aiLoading, @NonNull CameraView cameraView,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivInputSwitch, @NonNull ImageView ivScan, @NonNull ImageView ivScanBg,
      @NonNull ImageView ivSend, @NonNull ImageView ivSetting, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSpeakerAnimation, @NonNull ImageView ivValume,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn, @NonNull LinearLayout llInput,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvContent,
      @NonNull MyVerticalSeekBar seekbar, @NonNull TextView tvAiTip,
      @NonNull TextView tvSpeakerTip) {
    this.rootView = rootView;
    this.aiLoading = aiLoading;
    this.cameraView = cameraView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivInputSwitch = ivInputSwitch;
    this.ivScan = ivScan;
    this.ivScanBg = ivScanBg;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.ivSpeaker = ivSpeaker;
    this.ivSpeakerAnimation = ivSpeakerAnimation;
    this.ivValume = ivValume;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llInput = llInput;
    this.rvBottom = rvBottom;
    this.rvContent = rvContent;
    this.seekbar = seekbar;
    this.tvAiTip = tvAiTip;
    this.tvSpeakerTip = tvSpeakerTip;
  }

  /**
   * Returns the root given to bind unchanged; every child field refers to a view inside this
   * root's tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no container layout params and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAiMuseumScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMuseumScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; inflation
    // itself never attaches, leaving that to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ai_museum_scan, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView dereferences
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiMuseumScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // and the return inside the block runs only when all twenty-one lookups succeed. For example,
    // if iv_scan is absent, id stays R.id.iv_scan and the fourteen lookups after it are never
    // attempted.
    missingId: {
      id = R.id.ai_loading;
      AiLoadingProgress aiLoading = rootView.findViewById(id);
      if (aiLoading == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_input_switch;
      ImageView ivInputSwitch = rootView.findViewById(id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_bg;
      ImageView ivScanBg = rootView.findViewById(id);
      if (ivScanBg == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_speaker_animation;
      ImageView ivSpeakerAnimation = rootView.findViewById(id);
      if (ivSpeakerAnimation == null) {
        break missingId;
      }

      id = R.id.iv_valume;
      ImageView ivValume = rootView.findViewById(id);
      if (ivValume == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.seekbar;
      MyVerticalSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_ai_tip;
      TextView tvAiTip = rootView.findViewById(id);
      if (tvAiTip == null) {
        break missingId;
      }

      id = R.id.tv_speaker_tip;
      TextView tvSpeakerTip = rootView.findViewById(id);
      if (tvSpeakerTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAiMuseumScanBinding((ConstraintLayout) rootView, aiLoading, cameraView,
          etInput, ivBack, ivClear, ivInputSwitch, ivScan, ivScanBg, ivSend, ivSetting, ivSpeaker,
          ivSpeakerAnimation, ivValume, llBottom, llBtn, llInput, rvBottom, rvContent, seekbar,
          tvAiTip, tvSpeakerTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name, so in the iv_scan example the message ends in id/iv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
