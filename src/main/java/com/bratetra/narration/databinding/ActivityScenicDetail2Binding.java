/*
 * Gives typed access to the views of the activity_scenic_detail2 layout through one object holding
 * a final field per view, so callers need no lookups of their own. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each required view by ID, in a fixed
 * order, and passes them all to the private constructor; if any is absent it throws instead of
 * returning a partial binding. The root itself must be a FrameLayout: it is returned by getRoot
 * and is also stored as mainLl. The view with ID rl_content_wrapper is wrapped in a
 * LayoutTopDragBinding rather than kept as a plain view.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Implements ViewBinding, so getRoot is the one method generic callers rely on. Every public field
 * is final and set once in the constructor, so a binding always points at the views of the single
 * inflated tree it was built from. To show a fresh layout, create a new binding rather than
 * reassigning fields.
 */
public final class ActivityScenicDetail2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned by getRoot. bind casts the root to
   * FrameLayout, so it can never hold another view type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields below are listed alphabetically, and bind looks them up and passes them to the
   * constructor in this same order. Keep the field, constructor parameter, lookup and constructor
   * argument in step when editing. Each field holds exactly the class bind cast it to, so a layout
   * element of another class fails during bind rather than on later use.
   */
  @NonNull
  public final AudioPlayButton audioPlayButtonCenter;

  @NonNull
  public final AudioPlayButton audioPlayButtonThumb;

  /**
   * Declared as AutoCompleteTextView, so the layout element with ID autotext2 must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AutoCompleteTextView autotext2;

  @NonNull
  public final CoordinatorLayout clAudio;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView downloadAnimationNot;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayBar;

  /**
   * Typed as LinearLayout, so the flShare element must be a LinearLayout even though the name
   * starts with fl.
   */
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
  public final ImageView ivArrowRoute;

  @NonNull
  public final ImageView ivDeleteSearch2;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutAudioList;

  @NonNull
  public final LinearLayout layoutAutoGuideSwitch;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final FrameLayout layoutCorrectErrors;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final FrameLayout layoutLocate;

  @NonNull
  public final FrameLayout layoutLocate2;

  @NonNull
  public final LinearLayout layoutPayBar;

  @NonNull
  public final LinearLayout layoutPayBar1;

  @NonNull
  public final LinearLayout layoutRouteButton;

  @NonNull
  public final LinearLayout layoutRouteStartEndButton;

  @NonNull
  public final FrameLayout layoutSpeed;

  @NonNull
  public final LinearLayout layoutThumb;

  @NonNull
  public final LinearLayout llAudioTitle;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llwrapRoundProcess;

  /**
   * Not found by ID: bind casts the root view and stores it here. This field and rootView are
   * therefore the same object.
   */
  @NonNull
  public final FrameLayout mainLl;

  @NonNull
  public final ScrollView nestScrollView;

  @NonNull
  public final LinearLayoutCompat playActions;

  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Both this field and recyclerViewAudioRoute are SwipeRecyclerView, from the com.yanzhenjie
   * library. recyclerViewRoute and rvHall are plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView recyclerViewAudioRoute;

  @NonNull
  public final RecyclerView recyclerViewRoute;

  @NonNull
  public final LinearLayoutCompat rightActions;

  /**
   * Holds a nested binding, not a View. bind builds it from the view with ID rl_content_wrapper,
   * so callers reach that subtree's children through this object.
   */
  @NonNull
  public final LayoutTopDragBinding rlContentWrapper;

  @NonNull
  public final ImageView routeIv;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final ImageView sbAuto;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final ImageView startEndRouteIv;

  @NonNull
  public final ShadowLayout tabAllSpot;

  @NonNull
  public final ShadowLayout tabMustListen;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvKeepPlay;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvRouteTitle;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTextAuto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlock1;

  @NonNull
  public final TextView tvUnlockPrice;

  @NonNull
  public final TextView tvUnlockPrice1;

  @NonNull
  public final TextView tvUnlockPriceFlag;

  @NonNull
  public final TextView tvUnlockPriceFlag1;

  @NonNull
  public final TextView tvUnlockText;

  @NonNull
  public final TextView tvUnlockText1;

  /**
   * The four fields from here to viewMust are typed as plain View, so any view class in the layout
   * satisfies them. No cast can fail for these.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircleRoute;

  @NonNull
  public final View viewMust;

  /**
   * Last field in the alphabetical order. It is the final lookup in bind, so it is checked only
   * after every earlier view was found.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ActivityScenicDetail2Binding(@NonNull FrameLayout rootView, @NonNull AudioPlayButton audioPlayButtonCenter,
      @NonNull AudioPlayButton audioPlayButtonThumb, @NonNull AutoCompleteTextView autotext2,
      @NonNull CoordinatorLayout clAudio, @NonNull ConstraintLayout clPlay,
      @NonNull ConstraintLayout clRoute, @NonNull ConstraintLayout cltHead,
      @NonNull ConstraintLayout cltTitle, @NonNull ImageView downloadAnimationIV3,
      @NonNull ImageView downloadAnimationNot, @NonNull TextView expandableText,
      @NonNull FrameLayout flDownload, @NonNull FrameLayout flPlay, @NonNull FrameLayout flPlayBar,
      @NonNull LinearLayout flShare, @NonNull GifView gifDling, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowRoute,
      @NonNull ImageView ivDeleteSearch2, @NonNull ImageView ivDown, @NonNull ImageView ivDownload,
      @NonNull ImageView ivExplain, @NonNull ImageView ivIcon, @NonNull FrameLayout layoutAppbar,
      @NonNull LinearLayout layoutAudioList, @NonNull LinearLayout layoutAutoGuideSwitch,
      @NonNull FrameLayout layoutBack, @NonNull FrameLayout layoutCorrectErrors,
      @NonNull FrameLayout layoutDownload, @NonNull FrameLayout layoutLocate,
      @NonNull FrameLayout layoutLocate2, @NonNull LinearLayout layoutPayBar,
      @NonNull LinearLayout layoutPayBar1, @NonNull LinearLayout layoutRouteButton,
      @NonNull LinearLayout layoutRouteStartEndButton, @NonNull FrameLayout layoutSpeed,
      @NonNull LinearLayout layoutThumb, @NonNull LinearLayout llAudioTitle,
      @NonNull LinearLayout llRoute, @NonNull LinearLayout llSb, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llwrapRoundProcess, @NonNull FrameLayout mainLl,
      @NonNull ScrollView nestScrollView, @NonNull LinearLayoutCompat playActions,
      @NonNull RoundProgressBar progressBar, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRecyclerView recyclerViewAudioRoute, @NonNull RecyclerView recyclerViewRoute,
      @NonNull LinearLayoutCompat rightActions, @NonNull LayoutTopDragBinding rlContentWrapper,
      @NonNull ImageView routeIv, @NonNull RecyclerView rvHall, @NonNull ImageView sbAuto,
      @NonNull ImageView sbSerialPlayDetail, @NonNull ImageView startEndRouteIv,
      @NonNull ShadowLayout tabAllSpot, @NonNull ShadowLayout tabMustListen,
      @NonNull TextView tvAllSpot, @NonNull TextView tvAudioTitle, @NonNull TextView tvCrash,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvGuideText,
      @NonNull TextView tvKeepPlay, @NonNull TextView tvMain, @NonNull TextView tvMustListen,
      @NonNull TextView tvRouteTitle, @NonNull TextView tvSearch2,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSpeed,
      @NonNull TextView tvTextAuto, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlock1, @NonNull TextView tvUnlockPrice,
      @NonNull TextView tvUnlockPrice1, @NonNull TextView tvUnlockPriceFlag,
      @NonNull TextView tvUnlockPriceFlag1, @NonNull TextView tvUnlockText,
      @NonNull TextView tvUnlockText1, @NonNull View viewAll, @NonNull View viewCircle,
      @NonNull View viewCircleRoute, @NonNull View viewMust, @NonNull WaveLoadingView waveLoadingView) {
    // Plain one-to-one field assignments, all in the declared field order. A parameter added
    // without a matching assignment here would leave its final field unassigned and fail to
    // compile.
    this.rootView = rootView;
    this.audioPlayButtonCenter = audioPlayButtonCenter;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.autotext2 = autotext2;
    this.clAudio = clAudio;
    this.clPlay = clPlay;
    this.clRoute = clRoute;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.downloadAnimationNot = downloadAnimationNot;
    this.expandableText = expandableText;
    this.flDownload = flDownload;
    this.flPlay = flPlay;
    this.flPlayBar = flPlayBar;
    this.flShare = flShare;
    this.gifDling = gifDling;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivArrow = ivArrow;
    this.ivArrowRoute = ivArrowRoute;
    this.ivDeleteSearch2 = ivDeleteSearch2;
    this.ivDown = ivDown;
    this.ivDownload = ivDownload;
    this.ivExplain = ivExplain;
    this.ivIcon = ivIcon;
    this.layoutAppbar = layoutAppbar;
    this.layoutAudioList = layoutAudioList;
    this.layoutAutoGuideSwitch = layoutAutoGuideSwitch;
    this.layoutBack = layoutBack;
    this.layoutCorrectErrors = layoutCorrectErrors;
    this.layoutDownload = layoutDownload;
    this.layoutLocate = layoutLocate;
    this.layoutLocate2 = layoutLocate2;
    this.layoutPayBar = layoutPayBar;
    this.layoutPayBar1 = layoutPayBar1;
    this.layoutRouteButton = layoutRouteButton;
    this.layoutRouteStartEndButton = layoutRouteStartEndButton;
    this.layoutSpeed = layoutSpeed;
    this.layoutThumb = layoutThumb;
    this.llAudioTitle = llAudioTitle;
    this.llRoute = llRoute;
    this.llSb = llSb;
    this.llSwitch = llSwitch;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.mainLl = mainLl;
    this.nestScrollView = nestScrollView;
    this.playActions = playActions;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAudioRoute = recyclerViewAudioRoute;
    this.recyclerViewRoute = recyclerViewRoute;
    this.rightActions = rightActions;
    this.rlContentWrapper = rlContentWrapper;
    this.routeIv = routeIv;
    this.rvHall = rvHall;
    this.sbAuto = sbAuto;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.startEndRouteIv = startEndRouteIv;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.tvAllSpot = tvAllSpot;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCrash = tvCrash;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvGuideText = tvGuideText;
    this.tvKeepPlay = tvKeepPlay;
    this.tvMain = tvMain;
    this.tvMustListen = tvMustListen;
    this.tvRouteTitle = tvRouteTitle;
    this.tvSearch2 = tvSearch2;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpeed = tvSpeed;
    this.tvTextAuto = tvTextAuto;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlock1 = tvUnlock1;
    this.tvUnlockPrice = tvUnlockPrice;
    this.tvUnlockPrice1 = tvUnlockPrice1;
    this.tvUnlockPriceFlag = tvUnlockPriceFlag;
    this.tvUnlockPriceFlag1 = tvUnlockPriceFlag1;
    this.tvUnlockText = tvUnlockText;
    this.tvUnlockText1 = tvUnlockText1;
    this.viewAll = viewAll;
    this.viewCircle = viewCircle;
    this.viewCircleRoute = viewCircleRoute;
    this.viewMust = viewMust;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout that bind received. Callers usually pass
   * this to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false. The root's layout_ params are then not
    // resolved against any parent, so the caller must attach the returned root itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * is reached with a null parent and throws a NullPointerException before any binding exists.
   */
  @NonNull
  public static ActivityScenicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root element's layout params be built for that parent's type. Attaching is
    // done separately below, so root is always the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_scenic_detail2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the root stays
      // added to parent even though no binding was returned.
      parent.addView(root);
    }
    // All view lookups and validation happen in bind, so both inflate overloads fail the same way
    // when the layout lacks a required view.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, such as a view inflated elsewhere, and searches it for every
   * required ID. rootView must be a FrameLayout, or the cast for mainLl throws ClassCastException.
   * That cast happens partway through the lookups, so IDs checked earlier can still be reported
   * first as missing.
   */
  @NonNull
  public static ActivityScenicDetail2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as the single failure exit. Each null check breaks out of it, while
    // id still holds the ID that failed. The return at the end of the block is reached only when
    // every lookup succeeded, so the code after the block runs only on failure.
    missingId: {
      // Before each lookup, id is overwritten. It therefore always names the most recent attempted
      // ID, which is the one reported if that lookup returns null.
      id = R.id.audioPlayButtonCenter;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // ID. The result is cast to the local variable's type on assignment, so a view of an
      // incompatible class throws ClassCastException here rather than being reported as missing.
      // Example: if the layout lacked both iv_down and tv_title, the exception would name iv_down,
      // because its check comes earlier in this sequence.
      AudioPlayButton audioPlayButtonCenter = rootView.findViewById(id);
      if (audioPlayButtonCenter == null) {
        break missingId;
      }

      id = R.id.audioPlayButton_thumb;
      AudioPlayButton audioPlayButtonThumb = rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
        break missingId;
      }

      id = R.id.autotext2;
      AutoCompleteTextView autotext2 = rootView.findViewById(id);
      if (autotext2 == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      CoordinatorLayout clAudio = rootView.findViewById(id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.clPlay;
      ConstraintLayout clPlay = rootView.findViewById(id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.clRoute;
      ConstraintLayout clRoute = rootView.findViewById(id);
      if (clRoute == null) {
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

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationNot;
      ImageView downloadAnimationNot = rootView.findViewById(id);
      if (downloadAnimationNot == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = rootView.findViewById(id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayBar;
      FrameLayout flPlayBar = rootView.findViewById(id);
      if (flPlayBar == null) {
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

      id = R.id.iv_arrow_route;
      ImageView ivArrowRoute = rootView.findViewById(id);
      if (ivArrowRoute == null) {
        break missingId;
      }

      id = R.id.iv_delete_search2;
      ImageView ivDeleteSearch2 = rootView.findViewById(id);
      if (ivDeleteSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      FrameLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_auto_guide_switch;
      LinearLayout layoutAutoGuideSwitch = rootView.findViewById(id);
      if (layoutAutoGuideSwitch == null) {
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

      id = R.id.layout_download;
      FrameLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.layout_locate2;
      FrameLayout layoutLocate2 = rootView.findViewById(id);
      if (layoutLocate2 == null) {
        break missingId;
      }

      id = R.id.layout_pay_bar;
      LinearLayout layoutPayBar = rootView.findViewById(id);
      if (layoutPayBar == null) {
        break missingId;
      }

      id = R.id.layout_pay_bar1;
      LinearLayout layoutPayBar1 = rootView.findViewById(id);
      if (layoutPayBar1 == null) {
        break missingId;
      }

      id = R.id.layout_route_button;
      LinearLayout layoutRouteButton = rootView.findViewById(id);
      if (layoutRouteButton == null) {
        break missingId;
      }

      id = R.id.layout_route_start_end_button;
      LinearLayout layoutRouteStartEndButton = rootView.findViewById(id);
      if (layoutRouteStartEndButton == null) {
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

      id = R.id.ll_route;
      LinearLayout llRoute = rootView.findViewById(id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_sb;
      LinearLayout llSb = rootView.findViewById(id);
      if (llSb == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.llwrap_round_process;
      LinearLayout llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
        break missingId;
      }

      // Casts the root instead of looking it up, so no missing-ID check applies. A non-FrameLayout
      // root throws ClassCastException at this point, before nestScrollView and the later IDs are
      // checked.
      FrameLayout mainLl = (FrameLayout) rootView;

      id = R.id.nestScrollView;
      ScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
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

      id = R.id.recyclerView_audio_route;
      SwipeRecyclerView recyclerViewAudioRoute = rootView.findViewById(id);
      if (recyclerViewAudioRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView_route;
      RecyclerView recyclerViewRoute = rootView.findViewById(id);
      if (recyclerViewRoute == null) {
        break missingId;
      }

      id = R.id.rightActions;
      LinearLayoutCompat rightActions = rootView.findViewById(id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.rl_content_wrapper;
      // Fetched as a plain View because it is not stored directly. Only the nested binding built
      // from it is kept.
      View rlContentWrapperView = rootView.findViewById(id);
      if (rlContentWrapperView == null) {
        break missingId;
      }
      // Delegates the lookup of this subtree's children to LayoutTopDragBinding.bind. Anything
      // that call throws propagates as is, rather than reaching the missing-ID message below. id
      // still refers to rl_content_wrapper at that moment.
      LayoutTopDragBinding rlContentWrapper = LayoutTopDragBinding.bind(rlContentWrapperView);

      id = R.id.routeIv;
      ImageView routeIv = rootView.findViewById(id);
      if (routeIv == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.sb_auto;
      ImageView sbAuto = rootView.findViewById(id);
      if (sbAuto == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.startEndRouteIv;
      ImageView startEndRouteIv = rootView.findViewById(id);
      if (startEndRouteIv == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      ShadowLayout tabAllSpot = rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      ShadowLayout tabMustListen = rootView.findViewById(id);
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

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = rootView.findViewById(id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tv_search2;
      TextView tvSearch2 = rootView.findViewById(id);
      if (tvSearch2 == null) {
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

      id = R.id.tv_text_auto;
      TextView tvTextAuto = rootView.findViewById(id);
      if (tvTextAuto == null) {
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

      id = R.id.tv_unlock1;
      TextView tvUnlock1 = rootView.findViewById(id);
      if (tvUnlock1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_price;
      TextView tvUnlockPrice = rootView.findViewById(id);
      if (tvUnlockPrice == null) {
        break missingId;
      }

      id = R.id.tv_unlock_price1;
      TextView tvUnlockPrice1 = rootView.findViewById(id);
      if (tvUnlockPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_price_flag;
      TextView tvUnlockPriceFlag = rootView.findViewById(id);
      if (tvUnlockPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_unlock_price_flag1;
      TextView tvUnlockPriceFlag1 = rootView.findViewById(id);
      if (tvUnlockPriceFlag1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text;
      TextView tvUnlockText = rootView.findViewById(id);
      if (tvUnlockText == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text1;
      TextView tvUnlockText1 = rootView.findViewById(id);
      if (tvUnlockText1 == null) {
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

      id = R.id.view_circle_route;
      View viewCircleRoute = rootView.findViewById(id);
      if (viewCircleRoute == null) {
        break missingId;
      }

      id = R.id.view_must;
      View viewMust = rootView.findViewById(id);
      if (viewMust == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every view needed by the constructor is
      // non-null.
      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Reached only after every check passed. The second cast of rootView cannot fail here,
      // because the same cast for mainLl already succeeded. The arguments follow the constructor's
      // parameter order exactly, so swapping two of the same type would still compile but bind the
      // wrong views.
      return new ActivityScenicDetail2Binding((FrameLayout) rootView, audioPlayButtonCenter,
          audioPlayButtonThumb, autotext2, clAudio, clPlay, clRoute, cltHead, cltTitle,
          downloadAnimationIV3, downloadAnimationNot, expandableText, flDownload, flPlay, flPlayBar,
          flShare, gifDling, imgBack, imgShare, ivArrow, ivArrowRoute, ivDeleteSearch2, ivDown,
          ivDownload, ivExplain, ivIcon, layoutAppbar, layoutAudioList, layoutAutoGuideSwitch,
          layoutBack, layoutCorrectErrors, layoutDownload, layoutLocate, layoutLocate2,
          layoutPayBar, layoutPayBar1, layoutRouteButton, layoutRouteStartEndButton, layoutSpeed,
          layoutThumb, llAudioTitle, llRoute, llSb, llSwitch, llwrapRoundProcess, mainLl,
          nestScrollView, playActions, progressBar, recyclerView, recyclerViewAudioRoute,
          recyclerViewRoute, rightActions, rlContentWrapper, routeIv, rvHall, sbAuto,
          sbSerialPlayDetail, startEndRouteIv, tabAllSpot, tabMustListen, tvAllSpot, tvAudioTitle,
          tvCrash, tvDownloadProgress, tvGuideText, tvKeepPlay, tvMain, tvMustListen, tvRouteTitle,
          tvSearch2, tvSerialPlayDetail, tvSpeed, tvTextAuto, tvTitle, tvUnlock, tvUnlock1,
          tvUnlockPrice, tvUnlockPrice1, tvUnlockPriceFlag, tvUnlockPriceFlag1, tvUnlockText,
          tvUnlockText1, viewAll, viewCircle, viewCircleRoute, viewMust, waveLoadingView);
    }
    // Only reachable through a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns that integer into its full resource name (package, type and entry),
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a binding with absent views. Only the first missing ID is reported, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
