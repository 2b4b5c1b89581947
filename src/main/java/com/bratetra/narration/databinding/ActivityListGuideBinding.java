/*
 * Binds the views of the activity_list_guide layout to typed final fields so callers reach each
 * child without their own lookups. The inflate methods build the view tree from that layout and
 * pass it to bind. bind looks up every required id in a fixed order, throws on the first one that
 * is absent, and only then calls the private constructor, so a returned object always has every
 * field filled. The layout_bottom child is wrapped in its own ScenicPlayBarBinding instead of
 * being kept as a plain view, and the root must be a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once, so a binding keeps the same view objects for its whole life.
 */
public final class ActivityListGuideBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is not looked up by id and is what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButton;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Not a view but a nested binding over the layout_bottom subtree, so that subtree's children are
   * reached through this object's fields rather than through this class.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGuider;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llTrialSpots;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final SwipeRecyclerView rvAll;

  @NonNull
  public final SwitchButton sbSerialPlay;

  @NonNull
  public final ShadowLayout slLock;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvKeepPlay;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvSerialPlay;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockText;

  /**
   * These four are typed only as View, so callers get no subclass methods from them without a
   * cast.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewMust;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ActivityListGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayButton audioPlayButton, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull ScenicPlayBarBinding layoutBottom, @NonNull FrameLayout layoutDownload,
      @NonNull ConstraintLayout layoutThumb, @NonNull LinearLayout layoutUnlock,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llGuider, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llTrialSpots, @NonNull ImageView playIv,
      @NonNull SwipeRecyclerView rvAll, @NonNull SwitchButton sbSerialPlay,
      @NonNull ShadowLayout slLock, @NonNull CardView tabAllSpot, @NonNull CardView tabMustListen,
      @NonNull TextView tvAllSpot, @NonNull TextView tvAuthorName, @NonNull TextView tvKeepPlay,
      @NonNull TextView tvMustListen, @NonNull TextView tvPlayCount, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvSerialPlay,
      @NonNull TextView tvSlogan, @NonNull TextView tvSpotCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlock, @NonNull TextView tvUnlockText, @NonNull View viewAll,
      @NonNull View viewFlag, @NonNull View viewMust, @NonNull View viewPoint,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.audioPlayButton = audioPlayButton;
    this.bottomPlayBar = bottomPlayBar;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutBottom = layoutBottom;
    this.layoutDownload = layoutDownload;
    this.layoutThumb = layoutThumb;
    this.layoutUnlock = layoutUnlock;
    this.llAll = llAll;
    this.llGuider = llGuider;
    this.llPoint = llPoint;
    this.llTrialSpots = llTrialSpots;
    this.playIv = playIv;
    this.rvAll = rvAll;
    this.sbSerialPlay = sbSerialPlay;
    this.slLock = slLock;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.tvAllSpot = tvAllSpot;
    this.tvAuthorName = tvAuthorName;
    this.tvKeepPlay = tvKeepPlay;
    this.tvMustListen = tvMustListen;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayTime = tvPlayTime;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvSerialPlay = tvSerialPlay;
    this.tvSlogan = tvSlogan;
    this.tvSpotCount = tvSpotCount;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.viewAll = viewAll;
    this.viewFlag = viewFlag;
    this.viewMust = viewMust;
    this.viewPoint = viewPoint;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Returns the view handed to bind; every other field is this view or a descendant of it, since
   * findViewById searches the view itself and its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the new tree has no
   * parent layout params and the caller must add the root somewhere itself.
   */
  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout's own root, and bind needs that root; a non-null parent still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.activity_list_guide, parent, false);
    // Adding by hand after inflating gives the same attached result as attachToRoot true, while
    // keeping the layout root as the value passed on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id makes bind throw here, after the root may already have been added to
    // parent, so a failed bind can leave the view attached.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as every required id is found
   * under rootView and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ActivityListGuideBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Because the block ends in a return, the only way to reach the code after it is a break, and
    // the lookup order decides which id is reported: if both img_back and tv_title are absent,
    // img_back is named.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id whose lookup
      // just returned null.
      id = R.id.audioPlayButton;
      AudioPlayButton audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
        // Breaking here leaves id at the first entry, so a tree holding none of these views
        // reports audioPlayButton.
        break missingId;
      }

      id = R.id.bottom_play_bar;
      ConstraintLayout bottomPlayBar = rootView.findViewById(id);
      if (bottomPlayBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      // layout_bottom is only checked for presence at this point; its own children are resolved by
      // the nested bind below.
      id = R.id.layout_bottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so its work is done even when a
      // later lookup in this list then fails.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

      id = R.id.layout_download;
      FrameLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.layout_unlock;
      LinearLayout layoutUnlock = rootView.findViewById(id);
      if (layoutUnlock == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llGuider;
      LinearLayout llGuider = rootView.findViewById(id);
      if (llGuider == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_trial_spots;
      LinearLayout llTrialSpots = rootView.findViewById(id);
      if (llTrialSpots == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.rv_all;
      SwipeRecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.sb_serial_play;
      SwitchButton sbSerialPlay = rootView.findViewById(id);
      if (sbSerialPlay == null) {
        break missingId;
      }

      id = R.id.slLock;
      ShadowLayout slLock = rootView.findViewById(id);
      if (slLock == null) {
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

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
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

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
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

      id = R.id.tv_serial_play;
      TextView tvSerialPlay = rootView.findViewById(id);
      if (tvSerialPlay == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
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

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_must;
      View viewMust = rootView.findViewById(id);
      if (viewMust == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        // This is the last required id; once it is found, every local passed to the constructor is
        // non-null.
        break missingId;
      }

      // The root cast is the only type check on rootView and runs after all lookups, so a root of
      // another type throws ClassCastException only once every id has been found.
      return new ActivityListGuideBinding((ConstraintLayout) rootView, audioPlayButton,
          bottomPlayBar, imgBack, ivBg, ivDownload, ivIcon, ivOpen, binding_layoutBottom,
          layoutDownload, layoutThumb, layoutUnlock, llAll, llGuider, llPoint, llTrialSpots,
          playIv, rvAll, sbSerialPlay, slLock, tabAllSpot, tabMustListen, tvAllSpot, tvAuthorName,
          tvKeepPlay, tvMustListen, tvPlayCount, tvPlayTime, tvPrice, tvPriceFlag, tvSerialPlay,
          tvSlogan, tvSpotCount, tvTitle, tvUnlock, tvUnlockText, viewAll, viewFlag, viewMust,
          viewPoint, waveLoadingView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate needs a throws clause, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
