/*
 * Holds typed references to the views of the activity_strategy_audio layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout with one of the
 * two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required id in a fixed order under the root. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise hands every view to the
 * private constructor. After that the instance only exposes those same view objects; it holds no
 * other state and never looks a view up again.
 */
package com.bratetra.fmmodule.databinding;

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

import com.calberel.smy_basemodule.widght.item.FmNestedScrollView;
import com.bratetra.fmmodule.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field is non-null
 * when a caller first sees the object. The fields are final and keep pointing at the views found
 * at bind time; if the hierarchy is rebuilt, a new binding has to be made.
 */
public final class ActivityStrategyAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final LinearLayout clMore;

  @NonNull
  public final ConstraintLayout clOriginal;

  @NonNull
  public final ConstraintLayout clSpeed;

  /**
   * Not found by id: bind fills it with the root view itself, so clt and getRoot() return the same
   * object for every instance.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext15;

  @NonNull
  public final ImageView ivNextAudio;

  @NonNull
  public final ImageView ivPreAudio;

  @NonNull
  public final ImageView ivPrev15;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout llBigProgress;

  @NonNull
  public final TextView playSizeTv;

  @NonNull
  public final FmNestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarPre;

  @NonNull
  public final TextView tvBigDuration;

  @NonNull
  public final TextView tvBigDurationAll;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAll;

  @NonNull
  public final TextView tvNextAudio;

  @NonNull
  public final TextView tvPreAudio;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStrategyCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBanner1;

  @NonNull
  public final View viewBanner2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored. Arguments line up by position alone, and many parameters share a type (seekbar and
   * seekbarPre are both SeekBar, and there are twelve TextViews), so a swapped argument would
   * still compile.
   */
  private ActivityStrategyAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioImg, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDownload, @NonNull LinearLayout clMore,
      @NonNull ConstraintLayout clOriginal, @NonNull ConstraintLayout clSpeed,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout cltBottom,
      @NonNull ConstraintLayout cltTop, @NonNull FrameLayout flSeekbar, @NonNull ImageView imgPlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownload, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext15, @NonNull ImageView ivNextAudio, @NonNull ImageView ivPreAudio,
      @NonNull ImageView ivPrev15, @NonNull ImageView ivSpeed,
      @NonNull LinearLayout llBigProgress, @NonNull TextView playSizeTv,
      @NonNull FmNestedScrollView scrollView, @NonNull SeekBar seekbar,
      @NonNull SeekBar seekbarPre, @NonNull TextView tvBigDuration,
      @NonNull TextView tvBigDurationAll, @NonNull TextView tvDownNum,
      @NonNull TextView tvDownload, @NonNull TextView tvDuration, @NonNull TextView tvDurationAll,
      @NonNull TextView tvNextAudio, @NonNull TextView tvPreAudio, @NonNull TextView tvSpeed,
      @NonNull TextView tvStrategyCity, @NonNull TextView tvTitle, @NonNull View viewBanner1,
      @NonNull View viewBanner2) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.clBottom = clBottom;
    this.clDownload = clDownload;
    this.clMore = clMore;
    this.clOriginal = clOriginal;
    this.clSpeed = clSpeed;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltTop = cltTop;
    this.flSeekbar = flSeekbar;
    this.imgPlay = imgPlay;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivNext15 = ivNext15;
    this.ivNextAudio = ivNextAudio;
    this.ivPreAudio = ivPreAudio;
    this.ivPrev15 = ivPrev15;
    this.ivSpeed = ivSpeed;
    this.llBigProgress = llBigProgress;
    this.playSizeTv = playSizeTv;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.seekbarPre = seekbarPre;
    this.tvBigDuration = tvBigDuration;
    this.tvBigDurationAll = tvBigDurationAll;
    this.tvDownNum = tvDownNum;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvDurationAll = tvDurationAll;
    this.tvNextAudio = tvNextAudio;
    this.tvPreAudio = tvPreAudio;
    this.tvSpeed = tvSpeed;
    this.tvStrategyCity = tvStrategyCity;
    this.tvTitle = tvTitle;
    this.viewBanner1 = viewBanner1;
    this.viewBanner2 = viewBanner2;
  }

  /**
   * Returns the outermost layout that bind received, the same object held in clt.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityStrategyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only lets the
   * inflater build layout parameters for the root. Attaching is done here by addView instead. When
   * attachToParent is true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityStrategyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_strategy_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout that lacks a required id fails here
    // with the exception from bind, not during inflation.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, and each result is assigned to a typed
   * local. A view with the right id but the wrong class therefore fails with ClassCastException,
   * not the missing-view exception. Example: if tv_speed is absent but every earlier id is
   * present, the block exits with id set to R.id.tv_speed, the message names that resource, and
   * the later ids are never looked up.
   */
  @NonNull
  public static ActivityStrategyAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that failed;
      // the code after the block depends on this.
      id = R.id.audio_img;
      ImageView audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clDownload;
      ConstraintLayout clDownload = rootView.findViewById(id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clMore;
      LinearLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_original;
      ConstraintLayout clOriginal = rootView.findViewById(id);
      if (clOriginal == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = rootView.findViewById(id);
      if (clSpeed == null) {
        break missingId;
      }

      // The root itself is taken as clt, with no lookup and no null check, because bind's argument
      // is already non-null. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clt = (ConstraintLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.cltTop;
      ConstraintLayout cltTop = rootView.findViewById(id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.fl_seekbar;
      FrameLayout flSeekbar = rootView.findViewById(id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next_15;
      ImageView ivNext15 = rootView.findViewById(id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.ivNextAudio;
      ImageView ivNextAudio = rootView.findViewById(id);
      if (ivNextAudio == null) {
        break missingId;
      }

      id = R.id.ivPreAudio;
      ImageView ivPreAudio = rootView.findViewById(id);
      if (ivPreAudio == null) {
        break missingId;
      }

      id = R.id.iv_prev_15;
      ImageView ivPrev15 = rootView.findViewById(id);
      if (ivPrev15 == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = rootView.findViewById(id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_big_progress;
      LinearLayout llBigProgress = rootView.findViewById(id);
      if (llBigProgress == null) {
        break missingId;
      }

      id = R.id.playSizeTv;
      TextView playSizeTv = rootView.findViewById(id);
      if (playSizeTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FmNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_pre;
      SeekBar seekbarPre = rootView.findViewById(id);
      if (seekbarPre == null) {
        break missingId;
      }

      id = R.id.tv_big_duration;
      TextView tvBigDuration = rootView.findViewById(id);
      if (tvBigDuration == null) {
        break missingId;
      }

      id = R.id.tv_big_duration_all;
      TextView tvBigDurationAll = rootView.findViewById(id);
      if (tvBigDurationAll == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = rootView.findViewById(id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_all;
      TextView tvDurationAll = rootView.findViewById(id);
      if (tvDurationAll == null) {
        break missingId;
      }

      id = R.id.tv_next_audio;
      TextView tvNextAudio = rootView.findViewById(id);
      if (tvNextAudio == null) {
        break missingId;
      }

      id = R.id.tv_pre_audio;
      TextView tvPreAudio = rootView.findViewById(id);
      if (tvPreAudio == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_strategy_city;
      TextView tvStrategyCity = rootView.findViewById(id);
      if (tvStrategyCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner_1;
      View viewBanner1 = rootView.findViewById(id);
      if (viewBanner1 == null) {
        break missingId;
      }

      id = R.id.view_banner_2;
      View viewBanner2 = rootView.findViewById(id);
      if (viewBanner2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again to fill the private
      // rootView field, which is why rootView and clt refer to the same object.
      return new ActivityStrategyAudioBinding((ConstraintLayout) rootView, audioImg, clBottom,
          clDownload, clMore, clOriginal, clSpeed, clt, cltBottom, cltTop, flSeekbar, imgPlay,
          ivBack, ivDownload, ivIcon, ivNext15, ivNextAudio, ivPreAudio, ivPrev15, ivSpeed,
          llBigProgress, playSizeTv, scrollView, seekbar, seekbarPre, tvBigDuration, tvBigDurationAll,
          tvDownNum, tvDownload, tvDuration, tvDurationAll, tvNextAudio, tvPreAudio, tvSpeed,
          tvStrategyCity, tvTitle, viewBanner1, viewBanner2);
    }
    // Runs only on the failure path after a break. getResourceName turns the numeric id into its
    // full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
