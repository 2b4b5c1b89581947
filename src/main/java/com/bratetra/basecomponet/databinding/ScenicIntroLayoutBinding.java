/*
 * Inflates the scenic_intro_layout layout and binds its views: a FrameLayout root containing an
 * audio block (a ConstraintLayout, play button images, a SeekBar and two duration TextViews), an
 * intro TextView and a comment container. inflate creates the tree and hands it to bind. bind
 * resolves nine fields by id in a fixed order, takes llMain from the root itself, and passes
 * everything to the private constructor. If any looked-up id is absent, bind throws and no binding
 * is created.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ScenicIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayBtnBg;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * This field is not found by id: bind sets it to the root view, so changes made through llMain
   * also affect getRoot.
   */
  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAll;

  @NonNull
  public final TextView tvIntro;

  private ScenicIntroLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageView ivDown,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayBtnBg,
      @NonNull LinearLayout layoutComment, @NonNull FrameLayout llMain, @NonNull SeekBar seekbar,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationAll, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivDown = ivDown;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayBtnBg = ivPlayBtnBg;
    this.layoutComment = layoutComment;
    this.llMain = llMain;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvDurationAll = tvDurationAll;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, the inflater would return the parent instead of
    // the layout root, and bind would then search the wrong view. Attaching is instead done by
    // hand in the next step.
    View root = inflater.inflate(R.layout.scenic_intro_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is added at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicIntroLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after an early exit it still names the view that failed.
    int id;
    // A break anywhere in this block skips the constructor call and goes straight to the error
    // path.
    missingId: {
      id = R.id.audioLayout;
      // Lookups run in this order, so when several views are missing, only the first one in this
      // order is reported.
      ConstraintLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_btn_bg;
      ImageView ivPlayBtnBg = rootView.findViewById(id);
      if (ivPlayBtnBg == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after the first
      // five ids have succeeded but before seekbar and the remaining ids are checked.
      FrameLayout llMain = (FrameLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationAll;
      TextView tvDurationAll = rootView.findViewById(id);
      if (tvDurationAll == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      return new ScenicIntroLayoutBinding((FrameLayout) rootView, audioLayout, ivDown, ivPlayBtn,
          ivPlayBtnBg, layoutComment, llMain, seekbar, tvDuration, tvDurationAll, tvIntro);
    }
    // The int id is turned back into its resource name so the message is readable. For example, a
    // missing seekbar is reported as "Missing required view with ID: " followed by a name ending
    // in ":id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
