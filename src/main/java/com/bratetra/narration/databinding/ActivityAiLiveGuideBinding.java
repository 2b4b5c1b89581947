/*
 * Holds direct references to the views of the activity_ai_live_guide layout, so callers can use
 * them without repeating lookups. An instance comes from either inflate overload, which inflates
 * the layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each of the 26 required child views by id and throws if any is absent.
 * All view fields are final and set once in the private constructor, so an instance never changes
 * which views it points to.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.bratetra.narration.ai.live.AiLiveGuideListeningIndicatorView;
import com.bratetra.narration.ai.live.AiLiveGuideListeningPanelView;
import com.bratetra.narration.ai.live.AiLiveGuideMicrophoneHaloView;
import com.bratetra.narration.ai.live.AiLiveGuideRecognizingView;
import com.bratetra.narration.ai.live.AiLiveGuideSubtitleSwitch;

import eightbitlab.com.blurview.BlurView;

/**
 * Implements ViewBinding, whose only required method is getRoot.
 */
public final class ActivityAiLiveGuideBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It holds the view given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnErrorAction;

  @NonNull
  public final ImageButton btnErrorBack;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageButton btnMicrophone;

  @NonNull
  public final HorizontalScrollView hsvCourses;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * This custom view type, like the other four here from the live guide package, appears in that
   * package's lookup table at 1570.
   */
  @NonNull
  public final AiLiveGuideListeningIndicatorView ivListeningIndicator;

  @NonNull
  public final BlurView llCaptionCard;

  @NonNull
  public final LinearLayout llCourses;

  @NonNull
  public final ConstraintLayout llErrorState;

  @NonNull
  public final AiLiveGuideListeningPanelView llListeningPanel;

  @NonNull
  public final AiLiveGuideMicrophoneHaloView microphoneHalo;

  /**
   * A CameraX PreviewView, held here only as a reference; nothing in this class attaches a camera
   * to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AiLiveGuideRecognizingView recognizingStatus;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final AiLiveGuideSubtitleSwitch switchCaption;

  @NonNull
  public final TextView tvAiNotice;

  @NonNull
  public final TextView tvCaptionBadge;

  @NonNull
  public final TextView tvCaptionContent;

  @NonNull
  public final TextView tvCaptionSubtitle;

  @NonNull
  public final TextView tvCaptionTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSoftPermission;

  /**
   * Typed as plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View vTapInterrupt;

  /**
   * The constructor is private, so instances come only from bind. It stores its arguments without
   * checking them, because bind has already rejected every null.
   */
  private ActivityAiLiveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnErrorAction, @NonNull ImageButton btnErrorBack,
      @NonNull ImageButton btnExit, @NonNull ImageButton btnMicrophone,
      @NonNull HorizontalScrollView hsvCourses, @NonNull ImageView ivErrorIcon,
      @NonNull AiLiveGuideListeningIndicatorView ivListeningIndicator,
      @NonNull BlurView llCaptionCard, @NonNull LinearLayout llCourses,
      @NonNull ConstraintLayout llErrorState,
      @NonNull AiLiveGuideListeningPanelView llListeningPanel,
      @NonNull AiLiveGuideMicrophoneHaloView microphoneHalo, @NonNull PreviewView previewView,
      @NonNull AiLiveGuideRecognizingView recognizingStatus,
      @NonNull FrameLayout subtitleContainer, @NonNull AiLiveGuideSubtitleSwitch switchCaption,
      @NonNull TextView tvAiNotice, @NonNull TextView tvCaptionBadge,
      @NonNull TextView tvCaptionContent, @NonNull TextView tvCaptionSubtitle,
      @NonNull TextView tvCaptionTitle, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvSoftPermission, @NonNull View vTapInterrupt) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.btnErrorBack = btnErrorBack;
    this.btnExit = btnExit;
    this.btnMicrophone = btnMicrophone;
    this.hsvCourses = hsvCourses;
    this.ivErrorIcon = ivErrorIcon;
    this.ivListeningIndicator = ivListeningIndicator;
    this.llCaptionCard = llCaptionCard;
    this.llCourses = llCourses;
    this.llErrorState = llErrorState;
    this.llListeningPanel = llListeningPanel;
    this.microphoneHalo = microphoneHalo;
    this.previewView = previewView;
    this.recognizingStatus = recognizingStatus;
    this.subtitleContainer = subtitleContainer;
    this.switchCaption = switchCaption;
    this.tvAiNotice = tvAiNotice;
    this.tvCaptionBadge = tvCaptionBadge;
    this.tvCaptionContent = tvCaptionContent;
    this.tvCaptionSubtitle = tvCaptionSubtitle;
    this.tvCaptionTitle = tvCaptionTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSoftPermission = tvSoftPermission;
    this.vTapInterrupt = vTapInterrupt;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout because of the cast bind
   * performs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the root element
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityAiLiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * and a null parent would throw a NullPointerException.
   */
  @NonNull
  public static ActivityAiLiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. With true, inflate would
    // return the parent instead of the layout root, and bind would then look up views and cast
    // starting from the parent. Passing parent still lets the layout parameters be generated
    // against it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ai_live_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root has already been added to parent
    // whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first null, so the error names only that one id
   * even when several are missing. findViewById searches the whole subtree, so each view may sit
   * at any depth under rootView. If a view with the right id has the wrong class, the generic
   * findViewById result fails with ClassCastException at the assignment rather than taking the
   * missing-view path.
   */
  @NonNull
  public static ActivityAiLiveGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block. Each break jumps past the return to the error path below, and the block's
    // normal path returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_error_action;
      TextView btnErrorAction = rootView.findViewById(id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.btn_error_back;
      ImageButton btnErrorBack = rootView.findViewById(id);
      if (btnErrorBack == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_microphone;
      ImageButton btnMicrophone = rootView.findViewById(id);
      if (btnMicrophone == null) {
        break missingId;
      }

      id = R.id.hsv_courses;
      HorizontalScrollView hsvCourses = rootView.findViewById(id);
      if (hsvCourses == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = rootView.findViewById(id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_listening_indicator;
      AiLiveGuideListeningIndicatorView ivListeningIndicator = rootView.findViewById(id);
      if (ivListeningIndicator == null) {
        break missingId;
      }

      id = R.id.ll_caption_card;
      BlurView llCaptionCard = rootView.findViewById(id);
      if (llCaptionCard == null) {
        break missingId;
      }

      // Example: if ll_courses is absent, the break here leaves id equal to R.id.ll_courses, and
      // every view checked before it was found.
      id = R.id.ll_courses;
      LinearLayout llCourses = rootView.findViewById(id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.ll_error_state;
      ConstraintLayout llErrorState = rootView.findViewById(id);
      if (llErrorState == null) {
        break missingId;
      }

      id = R.id.ll_listening_panel;
      AiLiveGuideListeningPanelView llListeningPanel = rootView.findViewById(id);
      if (llListeningPanel == null) {
        break missingId;
      }

      id = R.id.microphone_halo;
      AiLiveGuideMicrophoneHaloView microphoneHalo = rootView.findViewById(id);
      if (microphoneHalo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recognizing_status;
      AiLiveGuideRecognizingView recognizingStatus = rootView.findViewById(id);
      if (recognizingStatus == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      FrameLayout subtitleContainer = rootView.findViewById(id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.switch_caption;
      AiLiveGuideSubtitleSwitch switchCaption = rootView.findViewById(id);
      if (switchCaption == null) {
        break missingId;
      }

      id = R.id.tv_ai_notice;
      TextView tvAiNotice = rootView.findViewById(id);
      if (tvAiNotice == null) {
        break missingId;
      }

      id = R.id.tv_caption_badge;
      TextView tvCaptionBadge = rootView.findViewById(id);
      if (tvCaptionBadge == null) {
        break missingId;
      }

      id = R.id.tv_caption_content;
      TextView tvCaptionContent = rootView.findViewById(id);
      if (tvCaptionContent == null) {
        break missingId;
      }

      id = R.id.tv_caption_subtitle;
      TextView tvCaptionSubtitle = rootView.findViewById(id);
      if (tvCaptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_caption_title;
      TextView tvCaptionTitle = rootView.findViewById(id);
      if (tvCaptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_soft_permission;
      TextView tvSoftPermission = rootView.findViewById(id);
      if (tvSoftPermission == null) {
        break missingId;
      }

      id = R.id.v_tap_interrupt;
      View vTapInterrupt = rootView.findViewById(id);
      if (vTapInterrupt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with ClassCastException and never reaches the missing-view error.
      return new ActivityAiLiveGuideBinding((ConstraintLayout) rootView, btnErrorAction,
          btnErrorBack, btnExit, btnMicrophone, hsvCourses, ivErrorIcon, ivListeningIndicator,
          llCaptionCard, llCourses, llErrorState, llListeningPanel, microphoneHalo, previewView,
          recognizingStatus, subtitleContainer, switchCaption, tvAiNotice, tvCaptionBadge,
          tvCaptionContent, tvCaptionSubtitle, tvCaptionTitle, tvErrorMessage, tvErrorTitle,
          tvLiveStatus, tvSoftPermission, vTapInterrupt);
    }
    // getResourceName returns the fully qualified package:type/entry name of the id, and throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
