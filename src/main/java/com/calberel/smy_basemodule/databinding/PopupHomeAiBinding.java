/*
 * Wraps the popup_home_ai layout so callers reach its twenty-one views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands the root to
 * bind. bind resolves every view by ID, stops at the first one absent, and only then calls the
 * private constructor. The object holds references into that one tree and keeps no other state, so
 * each newly inflated tree needs its own binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.smy_basemodule.R;

public final class PopupHomeAiBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which meets the ViewBinding contract
   * while returning the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flVoiceInput;

  @NonNull
  public final ImageView ivInputSwitch;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSpeakerAnimation;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llListen;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView tvBgTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvListenTxt;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSpeakerTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores the references.
   */
  private PopupHomeAiBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull EditText etInput,
      @NonNull FrameLayout flVoiceInput, @NonNull ImageView ivInputSwitch,
      @NonNull ImageView ivListen, @NonNull ImageView ivRobot, @NonNull ImageView ivSend,
      @NonNull ImageView ivSpeaker, @NonNull ImageView ivSpeakerAnimation,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llListen, @NonNull LinearLayout llTitle,
      @NonNull ImageView tvBgTop, @NonNull TextView tvClose, @NonNull TextView tvListenTxt,
      @NonNull TextView tvSearchTip, @NonNull TextView tvSetting, @NonNull TextView tvSpeakerTip,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.etInput = etInput;
    this.flVoiceInput = flVoiceInput;
    this.ivInputSwitch = ivInputSwitch;
    this.ivListen = ivListen;
    this.ivRobot = ivRobot;
    this.ivSend = ivSend;
    this.ivSpeaker = ivSpeaker;
    this.ivSpeakerAnimation = ivSpeakerAnimation;
    this.llInput = llInput;
    this.llListen = llListen;
    this.llTitle = llTitle;
    this.tvBgTop = tvBgTop;
    this.tvClose = tvClose;
    this.tvListenTxt = tvListenTxt;
    this.tvSearchTip = tvSearchTip;
    this.tvSetting = tvSetting;
    this.tvSpeakerTip = tvSpeakerTip;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout attributes have no container to produce
   * LayoutParams from, and the caller must size the view wherever it is placed.
   */
  @NonNull
  public static PopupHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; passing parent still
    // lets the inflater build LayoutParams of the parent's type, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.popup_home_ai, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing an expected view throws while its root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PopupHomeAiBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed, which the code after the block reports.
    int id;
    // Each step assigns id before its lookup and breaks on null, so views are checked in field
    // order and only the first missing one is named; if animation_view is found but et_input is
    // not, the block exits with id equal to R.id.et_input and the later lookups never run.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_voice_input;
      FrameLayout flVoiceInput = rootView.findViewById(id);
      if (flVoiceInput == null) {
        break missingId;
      }

      id = R.id.iv_input_switch;
      ImageView ivInputSwitch = rootView.findViewById(id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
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

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_listen;
      LinearLayout llListen = rootView.findViewById(id);
      if (llListen == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg_top;
      ImageView tvBgTop = rootView.findViewById(id);
      if (tvBgTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_listen_txt;
      TextView tvListenTxt = rootView.findViewById(id);
      if (tvListenTxt == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_speaker_tip;
      TextView tvSpeakerTip = rootView.findViewById(id);
      if (tvSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast still throws
      // ClassCastException if the given view is not a LinearLayout.
      return new PopupHomeAiBinding((LinearLayout) rootView, animationView, etInput, flVoiceInput,
          ivInputSwitch, ivListen, ivRobot, ivSend, ivSpeaker, ivSpeakerAnimation, llInput,
          llListen, llTitle, tvBgTop, tvClose, tvListenTxt, tvSearchTip, tvSetting, tvSpeakerTip,
          tvTitle, viewBottom, viewLine);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message ends with id/et_input rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any bound view therefore fails here at bind time instead of later
    // at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
