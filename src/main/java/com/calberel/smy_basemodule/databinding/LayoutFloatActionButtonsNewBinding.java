/*
 * Wraps the floating action buttons layout: an audio play button and a shadowed product card
 * inside a FrameLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * requires both children by ID and then casts the root, throwing a NullPointerException that names
 * the first absent ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButtonNew;

public final class LayoutFloatActionButtonsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayButtonNew btnAudio;

  @NonNull
  public final ShadowLayout cvProduct;

  private LayoutFloatActionButtonsNewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlayButtonNew btnAudio, @NonNull ShadowLayout cvProduct) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.cvProduct = cvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatActionButtonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatActionButtonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. addView then
    // attaches only when asked, and needs a non-null parent when it is.
    View root = inflater.inflate(R.layout.layout_float_action_buttons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatActionButtonsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // btn_audio is looked up before cv_product, so when both are absent the message names
    // btn_audio.
    missingId: {
      id = R.id.btn_audio;
      AudioPlayButtonNew btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.cv_product;
      ShadowLayout cvProduct = rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass. A different root type
      // therefore raises ClassCastException, not the missing-view exception.
      return new LayoutFloatActionButtonsNewBinding((FrameLayout) rootView, btnAudio, cvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
