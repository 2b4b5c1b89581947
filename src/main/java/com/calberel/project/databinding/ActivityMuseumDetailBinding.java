/*
 * Wraps one inflated activity_museum_detail layout and holds a typed reference to each required
 * view in it, so callers reach views through fields instead of repeated id lookups. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind. Bind
 * looks up each id in a fixed order, stops at the first absent one with a NullPointerException
 * naming it, and otherwise passes every view to the private constructor. All fields are final and
 * set once there, so a binding is fixed to one view tree for its lifetime.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Implements ViewBinding, whose only required method is getRoot; everything else is typed view
 * access, and new instances can only be obtained through bind or inflate because the constructor
 * is private.
 */
public final class ActivityMuseumDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, which must be a FrameLayout because bind casts the root to that
   * type; the drawer field below holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButtonCenter;

  /**
   * Bound from the id audioPlayButton_thumb; field names turn the layout ids into camel case, so
   * renaming an id in the layout changes both the R.id constant used in bind and this field.
   */
  @NonNull
  public final AudioPlayButton audioPlayButtonThumb;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout cltHead;

  /**
   * Comes from the id clt_title, another case where an underscore in the id becomes a capital
   * letter in the field name.
   */
  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * The IV1 pair uses BezierPath while the IV2 pair uses BezierPath2 and the IV3 pair plain
   * ImageView; each field type must match the element type in the layout, or the assignment in
   * bind fails with a ClassCastException.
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
   * Never looked up by id: bind sets it to the root view itself, so drawer and getRoot() return
   * the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout drawer;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final LinearLayout flShare;

  /**
   * Comes from the id gif_dling and is typed as GifView, so callers reach that class's methods
   * without a cast.
   */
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

  /**
   * A CoordinatorLayout nested somewhere under the root, found by the id main_ll; it is a
   * descendant and not the root, since the root is cast to FrameLayout.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final FrameLayout numFl;

  @NonNull
  public final RelativeLayout picContentWrapper;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout, matching the AppCompat element used
   * for this id in the layout.
   */
  @NonNull
  public final LinearLayoutCompat playActions;

  /**
   * Typed as RoundProgressBar from the audio player component; it is a different object from
   * waveLoadingView, and the two are found under separate ids.
   */
  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Held as SwipeRecyclerView so its extra API is reachable directly, while rvHall below is a
   * plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Typed only as View, so just the base View API is available here without a cast; viewAll,
   * viewCircle and viewMust are typed the same way.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final LinearLayoutCompat rightActions;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvHall;

  /**
   * Although the id is sb_serial_play_detail, the field is an ImageView, because the type follows
   * the layout element and not the id.
   */
  @NonNull
  public final ImageView sbSerialPlayDetail;

  /**
   * The tab fields are CardViews, and each has a separately bound TextView and View with the
   * matching suffix.
   */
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

  /**
   * The last view checked in bind, so if only this id is absent, every earlier lookup has already
   * run before the exception is thrown.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Does no checking of its own; it relies on bind having confirmed that every argument is
   * non-null, and it is private so that bind is the only entry point.
   */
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
      @NonNull TextView tvGuideText, @NonNull TextView tvKeepPlay,
      @NonNull TextView tvMustListen, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag,
      @NonNull TextView tvSearch, @NonNull TextView tvSerialPlayDetail,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockText, @NonNull View viewAll, @NonNull View viewCircle,
      @NonNull View viewMust, @NonNull WaveLoadingView waveLoadingView) {
    // Plain one-to-one assignment with no side effects, so the order of these lines does not
    // matter.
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
   * Returns the same FrameLayout that was passed to bind, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_* attributes on the root element have
   * no parent to create LayoutParams from; the activity or container that later adds the root
   * supplies them.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since addView is then called on
   * it; with attachToParent false, parent may be null and only affects how the root's layout
   * parameters are built.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. LayoutInflater then returns the
    // layout's own root rather than the parent, which is the view bind needs; a non-null parent
    // still lets the root's XML layout parameters be applied.
    View root = inflater.inflate(R.layout.activity_museum_detail, parent, false);
    // Attaching is done here by hand after inflation, so it is the last step and the view is
    // already in the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a FrameLayout whose subtree holds every required id,
   * otherwise it throws. findViewById also checks the view itself, so an id on the root would
   * match too.
   */
  @NonNull
  public static ActivityMuseumDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A labelled block acts as a single exit: each failed lookup breaks out with id still holding
    // the constant that failed, and only the full success path returns from inside. For example,
    // if autotext is found but clOther is not, id equals R.id.clOther at the break, and the error
    // names that entry.
    missingId: {
      // Setting id before every lookup keeps it in step with the view being fetched, so the error
      // always reports the first missing view in this order and not the last one checked.
      id = R.id.audioPlayButtonCenter;
      AudioPlayButton audioPlayButtonCenter = rootView.findViewById(id);
      if (audioPlayButtonCenter == null) {
        break missingId;
      }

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

      // No lookup and no null check here, because the root was passed in as non-null; the cast
      // throws ClassCastException if the root is not a FrameLayout, but only after all earlier ids
      // have been found.
      FrameLayout drawer = (FrameLayout) rootView;

      // Lookups continue in alphabetical field order, which fixes which missing id gets reported
      // when several are absent.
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

      // The lookup type is inferred from the declared variable type, so a layout element of
      // another class under this id fails with a ClassCastException at this assignment, not the
      // NullPointerException below.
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

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast to FrameLayout again
      // for the rootView field, which is the same object already stored in drawer.
      return new ActivityMuseumDetailBinding((FrameLayout) rootView, audioPlayButtonCenter,
          audioPlayButtonThumb, autotext, clOther, cltHead, cltTitle, downloadAnimationIV1,
          downloadAnimationIV1Code, downloadAnimationIV2, downloadAnimationIV2Code,
          downloadAnimationIV3, downloadAnimationIV3Code, downloadAnimationNot, downloadFl, drawer,
          flPlay, flShare, gifDling, imgBack, imgShare, ivArrow, ivDeleteSearch, ivDownload,
          ivExplain, ivGuideMode, ivRobot, layoutAudioList, layoutBack, layoutCorrectErrors,
          layoutGuideMode, layoutMore, layoutPayBar, layoutSpeed, layoutThumb, llAudioTitle,
          llDownload, llwrapRoundProcess, mainLl, numFl, picContentWrapper, playActions,
          progressBar, recyclerView, redView, rightActions, rightLayout, rvHall, sbSerialPlayDetail,
          tabAllSpot, tabMustListen, tvAllSpot, tvAudioTitle, tvCrash, tvDownloadProgress,
          tvGuideMode, tvGuideText, tvKeepPlay, tvMustListen, tvPrice, tvPriceFlag, tvSearch,
          tvSerialPlayDetail, tvSpeed, tvTitle, tvUnlock, tvUnlockText, viewAll, viewCircle, viewMust,
          waveLoadingView);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into
    // its full resource name, of the form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so callers see which view is
    // missing and no binding with a null field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
