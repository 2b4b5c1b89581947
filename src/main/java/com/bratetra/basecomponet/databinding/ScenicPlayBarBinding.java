/*
 * Inflates or wraps scenic_play_bar and holds its LinearLayout root plus nine required children:
 * eight ImageViews for the bar's buttons and one untyped slot view. bind finds each child by ID in
 * a fixed order and throws, naming the first ID not found, before building the binding, so every
 * field of a returned binding is non-null.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * Holds the views of scenic_play_bar that its callers use.
 */
public final class ScenicPlayBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiPlus;

  @NonNull
  public final ImageView ivAiSetting;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivImageCamera;

  @NonNull
  public final ImageView ivImageGallery;

  @NonNull
  public final ImageView ivModeSwitch;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwitchScenic;

  /**
   * Typed as plain View, so whatever view sits at layoutPhotoInputSlot is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View layoutPhotoInputSlot;

  private ScenicPlayBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAiPlus,
      @NonNull ImageView ivAiSetting, @NonNull ImageView ivHistory,
      @NonNull ImageView ivImageCamera, @NonNull ImageView ivImageGallery,
      @NonNull ImageView ivModeSwitch, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSwitchScenic, @NonNull View layoutPhotoInputSlot) {
    this.rootView = rootView;
    this.ivAiPlus = ivAiPlus;
    this.ivAiSetting = ivAiSetting;
    this.ivHistory = ivHistory;
    this.ivImageCamera = ivImageCamera;
    this.ivImageGallery = ivImageGallery;
    this.ivModeSwitch = ivModeSwitch;
    this.ivSpeaker = ivSpeaker;
    this.ivSwitchScenic = ivSwitchScenic;
    this.layoutPhotoInputSlot = layoutPhotoInputSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView below, and
    // only on request.
    View root = inflater.inflate(R.layout.scenic_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicPlayBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from ivAiPlus to layoutPhotoInputSlot, and id is updated before
    // each one so the error path knows which lookup failed. For example, if the first five are
    // found but ivModeSwitch is not, the block is left with id set to R.id.ivModeSwitch.
    missingId: {
      id = R.id.ivAiPlus;
      // The generic findViewById casts to ImageView, so a view of another class at this ID throws
      // ClassCastException rather than reaching the null check.
      ImageView ivAiPlus = rootView.findViewById(id);
      if (ivAiPlus == null) {
        break missingId;
      }

      id = R.id.ivAiSetting;
      ImageView ivAiSetting = rootView.findViewById(id);
      if (ivAiSetting == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivImageCamera;
      ImageView ivImageCamera = rootView.findViewById(id);
      if (ivImageCamera == null) {
        break missingId;
      }

      id = R.id.ivImageGallery;
      ImageView ivImageGallery = rootView.findViewById(id);
      if (ivImageGallery == null) {
        break missingId;
      }

      id = R.id.ivModeSwitch;
      ImageView ivModeSwitch = rootView.findViewById(id);
      if (ivModeSwitch == null) {
        break missingId;
      }

      // This ID is iv_speaker, while the field is ivSpeaker; every other child has an ID identical
      // to its field name.
      id = R.id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivSwitchScenic;
      ImageView ivSwitchScenic = rootView.findViewById(id);
      if (ivSwitchScenic == null) {
        break missingId;
      }

      id = R.id.layoutPhotoInputSlot;
      View layoutPhotoInputSlot = rootView.findViewById(id);
      if (layoutPhotoInputSlot == null) {
        break missingId;
      }

      return new ScenicPlayBarBinding((LinearLayout) rootView, ivAiPlus, ivAiSetting, ivHistory,
          ivImageCamera, ivImageGallery, ivModeSwitch, ivSpeaker, ivSwitchScenic,
          layoutPhotoInputSlot);
    }
    // In the ivModeSwitch example, the message ends with id/ivModeSwitch. A null rootView never
    // gets this far, because the first findViewById call throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
