/*
 * Holds the views of the fm_program_details layout, whose root is a ConstraintLayout, as
 * forty-five public final fields so a screen can drive them directly. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up forty-four child IDs in a fixed order
 * and uses the root itself for clt. It constructs the holder only when every lookup succeeds;
 * otherwise it throws, naming the first absent ID. All lookups and casts happen once, at bind
 * time, and afterward no field is null or reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.item.FmNestedScrollView;
import com.bratetra.fmmodule.R;

public final class FmProgramDetailsBinding implements ViewBinding {
  /**
   * This is the same object as clt; both refer to the inflated root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clSpeed;

  /**
   * Not resolved by ID: bind assigns the root view here, so this field duplicates what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ConstraintLayout cltTozj;

  /**
   * Typed as FrameLayout, so the layout view with this ID must be a FrameLayout or a subclass of
   * it, or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIntroduction;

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

  /**
   * The only LinearLayout in this binding; a view of another layout class under ll_big_progress
   * fails the cast.
   */
  @NonNull
  public final LinearLayout llBigProgress;

  @NonNull
  public final TextView playSizeTv;

  /**
   * Typed as the base module's FmNestedScrollView, so the layout view with this ID must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FmNestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarPre;

  /**
   * Declared as the AndroidX AppCompat Toolbar; a framework android.widget.Toolbar under this ID
   * would not pass the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBigDuration;

  @NonNull
  public final TextView tvBigDurationAll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAll;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvNextAudio;

  @NonNull
  public final TextView tvPlcout;

  @NonNull
  public final TextView tvPreAudio;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget the layout places under view_banner_1 is accepted; the same
   * holds for viewBanner2.
   */
  @NonNull
  public final View viewBanner1;

  @NonNull
  public final View viewBanner2;

  /**
   * Private, so instances come only from bind after every argument has been checked. Many
   * parameters share a type, so the order here must match the call in bind exactly. Swapping
   * tvDuration and tvDurationAll, for instance, would still compile but would wire each field to
   * the other's view.
   */
  private FmProgramDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioImg,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCollection,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clIntro,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clSpeed,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout cltBottom,
      @NonNull ConstraintLayout cltTitle, @NonNull ConstraintLayout cltTop,
      @NonNull ConstraintLayout cltTozj, @NonNull FrameLayout flSeekbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgDz, @NonNull ImageView imgPlay, @NonNull ImageView imgSc,
      @NonNull ImageView imgShare, @NonNull ImageView ivComment, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIntroduction, @NonNull ImageView ivNext15,
      @NonNull ImageView ivNextAudio, @NonNull ImageView ivPreAudio, @NonNull ImageView ivPrev15,
      @NonNull ImageView ivSpeed, @NonNull LinearLayout llBigProgress, @NonNull TextView playSizeTv,
      @NonNull FmNestedScrollView scrollView, @NonNull SeekBar seekbar, @NonNull SeekBar seekbarPre,
      @NonNull Toolbar toolbar, @NonNull TextView tvBigDuration,
      @NonNull TextView tvBigDurationAll, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationAll, @NonNull TextView tvDzcount,
      @NonNull TextView tvNextAudio, @NonNull TextView tvPlcout, @NonNull TextView tvPreAudio,
      @NonNull TextView tvSccount, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull View viewBanner1, @NonNull View viewBanner2) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.clBottom = clBottom;
    this.clCollection = clCollection;
    this.clInput = clInput;
    this.clIntro = clIntro;
    this.clLike = clLike;
    this.clSpeed = clSpeed;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltTitle = cltTitle;
    this.cltTop = cltTop;
    this.cltTozj = cltTozj;
    this.flSeekbar = flSeekbar;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgPlay = imgPlay;
    this.imgSc = imgSc;
    this.imgShare = imgShare;
    this.ivComment = ivComment;
    this.ivIcon = ivIcon;
    this.ivIntroduction = ivIntroduction;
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
    this.toolbar = toolbar;
    this.tvBigDuration = tvBigDuration;
    this.tvBigDurationAll = tvBigDurationAll;
    this.tvDuration = tvDuration;
    this.tvDurationAll = tvDurationAll;
    this.tvDzcount = tvDzcount;
    this.tvNextAudio = tvNextAudio;
    this.tvPlcout = tvPlcout;
    this.tvPreAudio = tvPreAudio;
    this.tvSccount = tvSccount;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.viewBanner1 = viewBanner1;
    this.viewBanner2 = viewBanner2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout parameters from the XML have no container to be
   * resolved against.
   */
  @NonNull
  public static FmProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, and the parent only supplies layout
   * parameters. Attaching, when requested, is a separate addView, so a true flag needs a non-null
   * parent.
   */
  @NonNull
  public static FmProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout the class inflates. bind itself never checks which layout the root
    // came from, only that the IDs exist beneath it.
    View root = inflater.inflate(R.layout.fm_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these IDs, including one inflated elsewhere.
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static FmProgramDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups follow the alphabetical order of the field names, and id is overwritten before
    // each search, so a break leaves it at the earliest missing view in that order. For example,
    // if both iv_icon and tv_speed are absent, only iv_icon is reported. Each assignment also
    // casts its result to the declared type, so a view of the wrong class throws
    // ClassCastException instead.
    missingId: {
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

      id = R.id.clCollection;
      ConstraintLayout clCollection = rootView.findViewById(id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clIntro;
      ConstraintLayout clIntro = rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.clLike;
      ConstraintLayout clLike = rootView.findViewById(id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = rootView.findViewById(id);
      if (clSpeed == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before cltBottom and the later IDs are checked, even
      // if one of them is missing.
      ConstraintLayout clt = (ConstraintLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      // The ID is clt_title while the field is cltTitle; the search always uses the R.id name, so
      // renaming the field does not change which view is found.
      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.cltTop;
      ConstraintLayout cltTop = rootView.findViewById(id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.cltTozj;
      ConstraintLayout cltTozj = rootView.findViewById(id);
      if (cltTozj == null) {
        break missingId;
      }

      id = R.id.fl_seekbar;
      FrameLayout flSeekbar = rootView.findViewById(id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_introduction;
      ImageView ivIntroduction = rootView.findViewById(id);
      if (ivIntroduction == null) {
        break missingId;
      }

      // iv_next_15 is searched before ivNextAudio because the field ivNext15 sorts first, since
      // the digit 1 precedes the letter A.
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tv_next_audio;
      TextView tvNextAudio = rootView.findViewById(id);
      if (tvNextAudio == null) {
        break missingId;
      }

      id = R.id.tvPlcout;
      TextView tvPlcout = rootView.findViewById(id);
      if (tvPlcout == null) {
        break missingId;
      }

      id = R.id.tv_pre_audio;
      TextView tvPreAudio = rootView.findViewById(id);
      if (tvPreAudio == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // These are the last two lookups. Getting past them means all forty-four IDs resolved, and
      // the holder is built.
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

      // This root cast repeats the one made for clt, so it cannot fail at this point.
      return new FmProgramDetailsBinding((ConstraintLayout) rootView, audioImg, clBottom,
          clCollection, clInput, clIntro, clLike, clSpeed, clt, cltBottom, cltTitle, cltTop,
          cltTozj, flSeekbar, imgBack, imgDz, imgPlay, imgSc, imgShare, ivComment, ivIcon,
          ivIntroduction, ivNext15, ivNextAudio, ivPreAudio, ivPrev15, ivSpeed, llBigProgress,
          playSizeTv, scrollView, seekbar, seekbarPre, toolbar, tvBigDuration, tvBigDurationAll,
          tvDuration, tvDurationAll, tvDzcount, tvNextAudio, tvPlcout, tvPreAudio, tvSccount,
          tvSpeed, tvTitle, viewBanner1, viewBanner2);
    }
    // Runs only after a break. The package:type/entry resource name is more useful in the message
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null lookup result that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
