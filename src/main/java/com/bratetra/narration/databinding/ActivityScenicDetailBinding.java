/*
 * Binds the views of the layout activity_scenic_detail to typed, final fields so that callers can
 * reach each view without looking it up themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required view by id, wraps the two included
 * sub-layouts in their own binding objects, and only then calls the private constructor. If any
 * required view is absent, no binding is built and a NullPointerException names the missing id.
 * The root CoordinatorLayout is exposed through getRoot and is also stored as mainLl.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepView;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;
import com.bratetra.narration.widget.AudioPlayButton2;

/**
 * Each instance is built only by bind after every lookup has succeeded, so none of its view fields
 * is null. Its fields are final and are set once in the constructor.
 */
public final class ActivityScenicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AudioPlayButton2 audioPlayButtonThumb;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutAudioList;

  @NonNull
  public final FrameLayout layoutBack;

  /**
   * Holds a nested binding rather than a View. Its own fields give access to the views inside the
   * included play-bar layout.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final FrameLayout layoutCorrectErrors;

  @NonNull
  public final LinearLayout layoutRoute;

  @NonNull
  public final ConstraintLayout layoutThumb;

  /**
   * Holds the VerticalStepView found under the id mSetpview0. The name is kept as it stands
   * because it matches that id.
   */
  @NonNull
  public final VerticalStepView mSetpview0;

  /**
   * Holds the root view itself, so it always refers to the same object as rootView. No separate
   * lookup is made for it.
   */
  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAudioRoute;

  @NonNull
  public final RecyclerView recyclerViewRoute;

  /**
   * Holds the binding of the included top-drag layout, built by LayoutTopDragBinding.bind from the
   * view found under rl_content_wrapper.
   */
  @NonNull
  public final LayoutTopDragBinding rlContentWrapper;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpotCountDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in and no instance can hold an unresolved
   * view. The argument order must match the call in bind exactly, because many parameters share a
   * type. Swapping two ImageView arguments, for example, would still compile but would bind the
   * wrong views.
   */
  private ActivityScenicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AudioPlayButton2 audioPlayButtonThumb, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull ImageView ivCorrectError,
      @NonNull ImageView ivDown, @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutAudioList,
      @NonNull FrameLayout layoutBack, @NonNull ScenicPlayBarBinding layoutBottom,
      @NonNull FrameLayout layoutCorrectErrors, @NonNull LinearLayout layoutRoute,
      @NonNull ConstraintLayout layoutThumb, @NonNull VerticalStepView mSetpview0,
      @NonNull CoordinatorLayout mainLl, @NonNull NestedScrollView nestScrollView,
      @NonNull ImageView playIv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAudioRoute, @NonNull RecyclerView recyclerViewRoute,
      @NonNull LayoutTopDragBinding rlContentWrapper, @NonNull ImageView sbSerialPlayDetail,
      @NonNull CardView tabAllSpot, @NonNull CardView tabMustListen, @NonNull Toolbar toolBar,
      @NonNull TextView tvAllSpot, @NonNull TextView tvMustListen,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSpotCountDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.bottomPlayBar = bottomPlayBar;
    this.cltHead = cltHead;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivCorrectError = ivCorrectError;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutAppbar = layoutAppbar;
    this.layoutAudioList = layoutAudioList;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutCorrectErrors = layoutCorrectErrors;
    this.layoutRoute = layoutRoute;
    this.layoutThumb = layoutThumb;
    this.mSetpview0 = mSetpview0;
    this.mainLl = mainLl;
    this.nestScrollView = nestScrollView;
    this.playIv = playIv;
    this.recyclerView = recyclerView;
    this.recyclerViewAudioRoute = recyclerViewAudioRoute;
    this.recyclerViewRoute = recyclerViewRoute;
    this.rlContentWrapper = rlContentWrapper;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.toolBar = toolBar;
    this.tvAllSpot = tvAllSpot;
    this.tvMustListen = tvMustListen;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpotCountDetail = tvSpotCountDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so that layout params can be generated from it. attachToRoot is
    // still false because, when it is true, LayoutInflater returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_scenic_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw below. At
    // that point id still holds the last id that was tried.
    missingId: {
      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // iv_down and tv_title are missing, only iv_down is reported.
      id = R.id.audioPlayButton_thumb;
      AudioPlayButton2 audioPlayButtonThumb = rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
        break missingId;
      }

      id = R.id.bottom_play_bar;
      ConstraintLayout bottomPlayBar = rootView.findViewById(id);
      if (bottomPlayBar == null) {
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

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = rootView.findViewById(id);
      if (layoutAppbar == null) {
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

      id = R.id.layout_bottom;
      // This id belongs to an included layout, so the view is taken as a plain View and handed to
      // that layout's own binding class.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // ScenicPlayBarBinding.bind does its own lookups on the included view. A failure inside it
      // surfaces from that call, not from the missingId path here.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_correct_errors;
      FrameLayout layoutCorrectErrors = rootView.findViewById(id);
      if (layoutCorrectErrors == null) {
        break missingId;
      }

      id = R.id.layout_route;
      LinearLayout layoutRoute = rootView.findViewById(id);
      if (layoutRoute == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.mSetpview0;
      VerticalStepView mSetpview0 = rootView.findViewById(id);
      if (mSetpview0 == null) {
        break missingId;
      }

      // The root needs no lookup because it is the layout's top view. The cast throws
      // ClassCastException if the view passed in is not a CoordinatorLayout.
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView;

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_audio_route;
      RecyclerView recyclerViewAudioRoute = rootView.findViewById(id);
      if (recyclerViewAudioRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView_route;
      RecyclerView recyclerViewRoute = rootView.findViewById(id);
      if (recyclerViewRoute == null) {
        break missingId;
      }

      id = R.id.rl_content_wrapper;
      // Like layout_bottom, this id marks an included layout, so it is read as a plain View before
      // being wrapped.
      View rlContentWrapper = rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }
      // Any view missing inside the top-drag layout makes LayoutTopDragBinding.bind fail on its
      // own, before the remaining lookups below run.
      LayoutTopDragBinding binding_rlContentWrapper = LayoutTopDragBinding.bind(rlContentWrapper);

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

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_spot_count_detail;
      TextView tvSpotCountDetail = rootView.findViewById(id);
      if (tvSpotCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so the rootView and mainLl arguments are the same object.
      return new ActivityScenicDetailBinding((CoordinatorLayout) rootView, audioPlayButtonThumb,
          bottomPlayBar, cltHead, cltTitle, imgBack, imgShare, ivCorrectError, ivDown, ivIcon,
          ivOpen, layoutAppbar, layoutAudioList, layoutBack, binding_layoutBottom,
          layoutCorrectErrors, layoutRoute, layoutThumb, mSetpview0, mainLl, nestScrollView, playIv,
          recyclerView, recyclerViewAudioRoute, recyclerViewRoute, binding_rlContentWrapper,
          sbSerialPlayDetail, tabAllSpot, tabMustListen, toolBar, tvAllSpot, tvMustListen,
          tvSerialPlayDetail, tvSpotCountDetail, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown with the resolved name, so the failure points to the missing view in
    // the layout. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
