/*
 * Holds typed references to the views of the activity_museum_detail layout, so callers can reach
 * them without repeated lookups. Callers either go through inflate, which inflates the layout and
 * can attach it to a parent, or call bind directly when they already hold the inflated root; both
 * paths end in bind. bind looks up each required view by ID under the root in a fixed order, and
 * the first lookup that returns null stops construction with an exception that names that ID. The
 * private constructor runs only when every lookup succeeds, so an instance never holds a null
 * field. The root must be a FrameLayout, because bind casts it to that type twice.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Every field is final and set once in the constructor. The only way to get an instance is through
 * bind or the inflate overloads that call it. Implementing ViewBinding lets generic code reach the
 * layout's top view through getRoot without knowing this class.
 */
public final class ActivityMuseumDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed through getRoot. bind passes the same
   * object here that it also stores in drawer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButtonCenter;

  /**
   * This field is bound from R.id.audioPlayButton_thumb, not from an ID spelled like the field,
   * and several others below follow the same pattern. Renaming an ID in the layout therefore means
   * changing its lookup in bind, not only this field.
   */
  @NonNull
  public final AudioPlayButton audioPlayButtonThumb;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * BezierPath and BezierPath2 are distinct classes, and each of the IV1 and IV2 pairs must keep
   * the exact type of the view under its ID for the assignment in bind to succeed.
   */
  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath downloadAnimationIV1Code;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final BezierPath2 downloadAnimationIV2Code;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView downloadAnimationIV3Code;

  @NonNull
  public final ImageView downloadAnimationNot;

  @NonNull
  public final FrameLayout downloadFl;

  /**
   * No ID lookup fills this field: bind assigns the root itself, so drawer and getRoot() return
   * the same FrameLayout, and any change made through one is seen through the other.
   */
  @NonNull
  public final FrameLayout drawer;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final LinearLayout flShare;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivGuideMode;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout layoutAudioList;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final FrameLayout layoutCorrectErrors;

  @NonNull
  public final LinearLayout layoutGuideMode;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutPayBar;

  @NonNull
  public final FrameLayout layoutSpeed;

  @NonNull
  public final LinearLayout layoutThumb;

  @NonNull
  public final LinearLayout llAudioTitle;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final FrameLayout llwrapRoundProcess;

  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final FrameLayout numFl;

  @NonNull
  public final RelativeLayout picContentWrapper;

  @NonNull
  public final LinearLayoutCompat playActions;

  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Typed as SwipeRecyclerView, while rvHall is a plain RecyclerView and playActions a
   * LinearLayoutCompat. Each field's declared type must match the class of the view under its ID,
   * because bind casts the findViewById result on assignment and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Held as a plain View, so only View members are available on it without a further cast.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final LinearLayoutCompat rightActions;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvGuideMode;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvKeepPlay;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockText;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewMust;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ActivityMuseumDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlayButton audioPlayButtonCenter, @NonNull AudioPlayButton audioPlayButtonThumb,
      @NonNull AutoCompleteTextView autotext, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath downloadAnimationIV1Code,
      @NonNull BezierPath2 downloadAnimationIV2, @NonNull BezierPath2 downloadAnimationIV2Code,
      @NonNull ImageView downloadAnimationIV3, @NonNull ImageView downloadAnimationIV3Code,
      @NonNull ImageView downloadAnimationNot, @NonNull FrameLayout downloadFl,
      @NonNull FrameLayout drawer, @NonNull FrameLayout flPlay, @NonNull LinearLayout flShare,
      @NonNull GifView gifDling, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivDownload,
      @NonNull ImageView ivExplain, @NonNull ImageView ivGuideMode, @NonNull ImageView ivRobot,
      @NonNull LinearLayout layoutAudioList, @NonNull FrameLayout layoutBack,
      @NonNull FrameLayout layoutCorrectErrors, @NonNull LinearLayout layoutGuideMode,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout layoutPayBar,
      @NonNull FrameLayout layoutSpeed, @NonNull LinearLayout layoutThumb,
      @NonNull LinearLayout llAudioTitle, @NonNull LinearLayout llDownload,
      @NonNull FrameLayout llwrapRoundProcess, @NonNull CoordinatorLayout mainLl,
      @NonNull FrameLayout numFl, @NonNull RelativeLayout picContentWrapper,
      @NonNull LinearLayoutCompat playActions, @NonNull RoundProgressBar progressBar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull View redView,
      @NonNull LinearLayoutCompat rightActions, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView rvHall, @NonNull ImageView sbSerialPlayDetail,
      @NonNull CardView tabAllSpot, @NonNull CardView tabMustListen, @NonNull TextView tvAllSpot,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvCrash,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvGuideMode,
      @NonNull TextView tvGuideText, @NonNull TextView tvKeepPlay, @NonNull TextView tvMustListen,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvSearch,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlock, @NonNull TextView tvUnlockText, @NonNull View viewAll,
      @NonNull View viewCircle, @NonNull View viewMust, @NonNull WaveLoadingView waveLoadingView) {
    // Each argument is copied into its same-named field without a check, since bind has already
    // rejected nulls before getting here.
    this.rootView = rootView;
    this.audioPlayButtonCenter = audioPlayButtonCenter;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.autotext = autotext;
    this.clOther = clOther;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV1Code = downloadAnimationIV1Code;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV2Code = downloadAnimationIV2Code;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.downloadAnimationIV3Code = downloadAnimationIV3Code;
    this.downloadAnimationNot = downloadAnimationNot;
    this.downloadFl = downloadFl;
    this.drawer = drawer;
    this.flPlay = flPlay;
    this.flShare = flShare;
    this.gifDling = gifDling;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivArrow = ivArrow;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivDownload = ivDownload;
    this.ivExplain = ivExplain;
    this.ivGuideMode = ivGuideMode;
    this.ivRobot = ivRobot;
    this.layoutAudioList = layoutAudioList;
    this.layoutBack = layoutBack;
    this.layoutCorrectErrors = layoutCorrectErrors;
    this.layoutGuideMode = layoutGuideMode;
    this.layoutMore = layoutMore;
    this.layoutPayBar = layoutPayBar;
    this.layoutSpeed = layoutSpeed;
    this.layoutThumb = layoutThumb;
    this.llAudioTitle = llAudioTitle;
    this.llDownload = llDownload;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.mainLl = mainLl;
    this.numFl = numFl;
    this.picContentWrapper = picContentWrapper;
    this.playActions = playActions;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.redView = redView;
    this.rightActions = rightActions;
    this.rightLayout = rightLayout;
    this.rvHall = rvHall;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.tvAllSpot = tvAllSpot;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCrash = tvCrash;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvGuideMode = tvGuideMode;
    this.tvGuideText = tvGuideText;
    this.tvKeepPlay = tvKeepPlay;
    this.tvMustListen = tvMustListen;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvSearch = tvSearch;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.viewAll = viewAll;
    this.viewCircle = viewCircle;
    this.viewMust = viewMust;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Returns the root FrameLayout held since construction, the same object as drawer. This is the
   * view to hand to an activity or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root is not added to any view
   * group, and its layout parameters are not derived from a parent.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_museum_detail and binds the result. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A non-null parent still lets the
    // inflater build layout parameters for the root from the parent's type, and with false the
    // inflater returns the new root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_museum_detail, parent, false);
    // Attachment happens before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so both cases produce an
    // equivalent binding.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be the layout's top view and a
   * FrameLayout: it is cast without a check, so any other view type throws ClassCastException.
   * findViewById searches the root and all its descendants, so nested views are found at any
   * depth.
   */
  @NonNull
  public static ActivityMuseumDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the labelled
    // block with id still set to that ID, and the code after the block uses it to name the missing
    // view.
    int id;
    // A labelled block used as a jump target: each break skips the remaining lookups and the
    // return, landing at the exception code below. The block ends in a return, so normal
    // completion never reaches that code.
    missingId: {
      // Lookups run in field order and stop at the first null, so a single call reports only one
      // missing view. For example, if both R.id.clOther and R.id.flPlay were absent, the message
      // would name clOther, because it is checked first.
      id = R.id.audioPlayButtonCenter;
      AudioPlayButton audioPlayButtonCenter = rootView.findViewById(id);
      if (audioPlayButtonCenter == null) {
        break missingId;
      }

      // The ID spelling here differs from the field name: the field name is what callers use, and
      // the ID is what must exist in the layout.
      id = R.id.audioPlayButton_thumb;
      AudioPlayButton audioPlayButtonThumb = rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.clOther;
      ConstraintLayout clOther = rootView.findViewById(id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1;
      BezierPath downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1Code;
      BezierPath downloadAnimationIV1Code = rootView.findViewById(id);
      if (downloadAnimationIV1Code == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2Code;
      BezierPath2 downloadAnimationIV2Code = rootView.findViewById(id);
      if (downloadAnimationIV2Code == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3Code;
      ImageView downloadAnimationIV3Code = rootView.findViewById(id);
      if (downloadAnimationIV3Code == null) {
        break missingId;
      }

      id = R.id.downloadAnimationNot;
      ImageView downloadAnimationNot = rootView.findViewById(id);
      if (downloadAnimationNot == null) {
        break missingId;
      }

      id = R.id.downloadFl;
      FrameLayout downloadFl = rootView.findViewById(id);
      if (downloadFl == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this slot. If the root is not a
      // FrameLayout, this cast throws ClassCastException rather than the missing-view exception.
      FrameLayout drawer = (FrameLayout) rootView;

      id = R.id.flPlay;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flShare;
      LinearLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = rootView.findViewById(id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_guide_mode;
      ImageView ivGuideMode = rootView.findViewById(id);
      if (ivGuideMode == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_back;
      FrameLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_correct_errors;
      FrameLayout layoutCorrectErrors = rootView.findViewById(id);
      if (layoutCorrectErrors == null) {
        break missingId;
      }

      id = R.id.layout_guide_mode;
      LinearLayout layoutGuideMode = rootView.findViewById(id);
      if (layoutGuideMode == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_pay_bar;
      LinearLayout layoutPayBar = rootView.findViewById(id);
      if (layoutPayBar == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      FrameLayout layoutSpeed = rootView.findViewById(id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      LinearLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ll_audio_title;
      LinearLayout llAudioTitle = rootView.findViewById(id);
      if (llAudioTitle == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llwrap_round_process;
      FrameLayout llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
        break missingId;
      }

      id = R.id.main_ll;
      CoordinatorLayout mainLl = rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.numFl;
      FrameLayout numFl = rootView.findViewById(id);
      if (numFl == null) {
        break missingId;
      }

      id = R.id.picContentWrapper;
      RelativeLayout picContentWrapper = rootView.findViewById(id);
      if (picContentWrapper == null) {
        break missingId;
      }

      id = R.id.playActions;
      LinearLayoutCompat playActions = rootView.findViewById(id);
      if (playActions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If the layout had two views with this ID, findViewById returns the first one its search
      // reaches, so each ID should appear only once under the root.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any view class is accepted under this ID, since the target type is View, but the null
      // check still applies.
      id = R.id.redView;
      View redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.rightActions;
      LinearLayoutCompat rightActions = rootView.findViewById(id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      CardView tabAllSpot = rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      CardView tabMustListen = rootView.findViewById(id);
      if (tabMustListen == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = rootView.findViewById(id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_guide_mode;
      TextView tvGuideMode = rootView.findViewById(id);
      if (tvGuideMode == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = rootView.findViewById(id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_keep_play;
      TextView tvKeepPlay = rootView.findViewById(id);
      if (tvKeepPlay == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = rootView.findViewById(id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text;
      TextView tvUnlockText = rootView.findViewById(id);
      if (tvUnlockText == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_must;
      View viewMust = rootView.findViewById(id);
      if (viewMust == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return below means every earlier lookup
      // succeeded.
      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once inside drawer, both
      // referring to the same FrameLayout. The argument order must line up with the constructor's
      // parameters.
      return new ActivityMuseumDetailBinding((FrameLayout) rootView, audioPlayButtonCenter,
          audioPlayButtonThumb, autotext, clOther, cltHead, cltTitle, downloadAnimationIV1,
          downloadAnimationIV1Code, downloadAnimationIV2, downloadAnimationIV2Code,
          downloadAnimationIV3, downloadAnimationIV3Code, downloadAnimationNot, downloadFl, drawer,
          flPlay, flShare, gifDling, imgBack, imgShare, ivArrow, ivDeleteSearch, ivDownload,
          ivExplain, ivGuideMode, ivRobot, layoutAudioList, layoutBack, layoutCorrectErrors,
          layoutGuideMode, layoutMore, layoutPayBar, layoutSpeed, layoutThumb, llAudioTitle,
          llDownload, llwrapRoundProcess, mainLl, numFl, picContentWrapper, playActions,
          progressBar, recyclerView, redView, rightActions, rightLayout, rvHall,
          sbSerialPlayDetail, tabAllSpot, tabMustListen, tvAllSpot, tvAudioTitle, tvCrash,
          tvDownloadProgress, tvGuideMode, tvGuideText, tvKeepPlay, tvMustListen, tvPrice,
          tvPriceFlag, tvSearch, tvSerialPlayDetail, tvSpeed, tvTitle, tvUnlock, tvUnlockText,
          viewAll, viewCircle, viewMust, waveLoadingView);
    }
    // Reached only through a break, so id holds the failing ID. getResourceName turns it into a
    // readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the problem at bind time, not later at the first use of a null field.
    // Callers that bind a layout lacking any of these IDs get this exception, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
