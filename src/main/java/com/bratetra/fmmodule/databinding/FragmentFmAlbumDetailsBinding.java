/*
 * Binds the fragment_fm_album_details layout to forty-one typed, non-null public view fields:
 * forty are found by ID and one, clt, is the layout root itself. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each required view in a fixed order, reassigning id
 * before each lookup, and stops at the first that is missing. In that case it throws a
 * NullPointerException named after that ID. Only when every view is found does it call the private
 * constructor, so an instance exists only with all fields set. getRoot then exposes the same root
 * held in clt.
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

public final class FragmentFmAlbumDetailsBinding implements ViewBinding {
  /**
   * The same object as the public clt field; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in bind's lookup order, so when several views are missing and this is one of them, it is
   * the one named in the exception.
   */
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
   * Not looked up by ID: bind assigns the layout root here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ConstraintLayout cltTozj;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSc;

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

  @NonNull
  public final LinearLayout llBigProgress;

  @NonNull
  public final TextView playSizeTv;

  /**
   * Typed as FmNestedScrollView from the base module; the view under the scrollView ID must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FmNestedScrollView scrollView;

  /**
   * seekbar and seekbarPre are separate required SeekBar views, resolved from the IDs seekbar and
   * seekbar_pre.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarPre;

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
   * Declared as a plain View, so a widget of any type under view_banner_1 passes the lookup; the
   * same holds for viewBanner2.
   */
  @NonNull
  public final View viewBanner1;

  @NonNull
  public final View viewBanner2;

  /**
   * Only bind calls this, after every lookup succeeded. The argument order must match bind's call
   * exactly, because many parameters share a type: swapping two TextView arguments would still
   * compile but bind the wrong views to the fields.
   */
  private FragmentFmAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioImg, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCollection, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clIntro, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clSpeed, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout cltBottom, @NonNull ConstraintLayout cltTop,
      @NonNull ConstraintLayout cltTozj, @NonNull FrameLayout flSeekbar, @NonNull ImageView imgDz,
      @NonNull ImageView imgPlay, @NonNull ImageView imgSc, @NonNull ImageView ivComment,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIntroduction, @NonNull ImageView ivNext15,
      @NonNull ImageView ivNextAudio, @NonNull ImageView ivPreAudio, @NonNull ImageView ivPrev15,
      @NonNull ImageView ivSpeed, @NonNull LinearLayout llBigProgress, @NonNull TextView playSizeTv,
      @NonNull FmNestedScrollView scrollView, @NonNull SeekBar seekbar,
      @NonNull SeekBar seekbarPre, @NonNull TextView tvBigDuration,
      @NonNull TextView tvBigDurationAll, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationAll, @NonNull TextView tvDzcount, @NonNull TextView tvNextAudio,
      @NonNull TextView tvPlcout, @NonNull TextView tvPreAudio, @NonNull TextView tvSccount,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull View viewBanner1,
      @NonNull View viewBanner2) {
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
    this.cltTop = cltTop;
    this.cltTozj = cltTozj;
    this.flSeekbar = flSeekbar;
    this.imgDz = imgDz;
    this.imgPlay = imgPlay;
    this.imgSc = imgSc;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentFmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is done
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fm_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmAlbumDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception code after it only when a view is missing.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the view
      // that was not found.
      id = R.id.audio_img;
      // findViewById searches rootView and its descendants; the generic result is cast on
      // assignment, so a view of another type with this ID throws ClassCastException instead of
      // breaking out.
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

      // The root is cast here, after the first seven lookups. A missing view among those seven is
      // therefore reported before a root that is not a ConstraintLayout can throw
      // ClassCastException.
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

      // The resource IDs mix underscore and camel-case names (iv_next_15 here, ivNextAudio next),
      // while the fields are camel case throughout; match a field to the layout by the ID spelled
      // in its lookup.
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
      // Like every typed lookup here, the assignment also checks the class, so a layout change
      // that swaps this view's type fails at this line.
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

      // The tvPlcout ID is spelled exactly as the field, so renaming either side in the layout
      // also requires changing this lookup.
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

      // These are the last two lookups; reaching the return below means all forty IDs resolved.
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

      // The root is cast again for the rootView argument; it is the same object already passed as
      // clt.
      return new FragmentFmAlbumDetailsBinding((ConstraintLayout) rootView, audioImg, clBottom,
          clCollection, clInput, clIntro, clLike, clSpeed, clt, cltBottom, cltTop, cltTozj,
          flSeekbar, imgDz, imgPlay, imgSc, ivComment, ivIcon, ivIntroduction, ivNext15,
          ivNextAudio, ivPreAudio, ivPrev15, ivSpeed, llBigProgress, playSizeTv, scrollView,
          seekbar, seekbarPre, tvBigDuration, tvBigDurationAll, tvDuration, tvDurationAll, tvDzcount,
          tvNextAudio, tvPlcout, tvPreAudio, tvSccount, tvSpeed, tvTitle, viewBanner1, viewBanner2);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so a missing
    // tv_speed, for example, appears by name in the NullPointerException message rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
