/*
 * Gives typed access to the views of the head_scenic_home_play layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the layout and delegate to bind. bind finds nine
 * child views by id in a fixed order and throws, naming the first one that is absent. Otherwise it
 * passes them, together with the root, to the constructor.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadScenicHomePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView ivAllArrow;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayBtnBg;

  /**
   * Holds the root itself, so this is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout llSimpleScenic;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBigDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntro;

  /**
   * Only stores the references; bind has already checked that each one is non-null.
   */
  private HeadScenicHomePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageView ivAllArrow,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayBtnBg,
      @NonNull ConstraintLayout llSimpleScenic, @NonNull SeekBar seekbar, @NonNull TextView tvAll,
      @NonNull TextView tvBigDuration, @NonNull TextView tvDuration, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivAllArrow = ivAllArrow;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayBtnBg = ivPlayBtnBg;
    this.llSimpleScenic = llSimpleScenic;
    this.seekbar = seekbar;
    this.tvAll = tvAll;
    this.tvBigDuration = tvBigDuration;
    this.tvDuration = tvDuration;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadScenicHomePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadScenicHomePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. The addView below does
    // the attaching, and bind still receives the new root.
    View root = inflater.inflate(R.layout.head_scenic_home_play, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadScenicHomePlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so at a break id names the view that was not found.
    missingId: {
      id = R.id.audioLayout;
      ConstraintLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_all_arrow;
      ImageView ivAllArrow = rootView.findViewById(id);
      if (ivAllArrow == null) {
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

      // Taken from the root instead of looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout llSimpleScenic = (ConstraintLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // Looked up as tv_all, whereas the comment header layout uses the id tvAll for its own tvAll
      // field.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBigDuration;
      TextView tvBigDuration = rootView.findViewById(id);
      if (tvBigDuration == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      return new HeadScenicHomePlayBinding((ConstraintLayout) rootView, audioLayout, ivAllArrow,
          ivPlayBtn, ivPlayBtnBg, llSimpleScenic, seekbar, tvAll, tvBigDuration, tvDuration,
          tvIntro);
    }
    // Reports the full resource name, ending in id/seekbar when the seekbar is missing, for
    // example, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
