/*
 * Wraps the museum guide list screen's view tree so callers reach each child view through a typed
 * final field instead of repeated lookups. A caller either uses one of the two inflate overloads,
 * which both end in bind, or passes an already inflated tree straight to bind. bind looks up every
 * required child by ID in a fixed order and builds the instance only when all of them are found.
 * The first missing child stops the lookups and raises a NullPointerException naming that ID. The
 * layout_bottom child is not stored as a view but wrapped in its own ScenicPlayBarBinding, so the
 * play bar's inner views are reached through that nested object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Holds one reference per required child, each set once in the private constructor, so an instance
 * can only be obtained through bind or inflate, and its fields are never null.
 */
public final class ActivityListGuideMuseumNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same top view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayButton audioPlayButton;

  @NonNull
  public final ConstraintLayout bottomPlayBar;

  @NonNull
  public final FrameLayout downloadFl;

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
   * A nested binding rather than a View: bind wraps the layout_bottom child with
   * ScenicPlayBarBinding.bind, so code reaches the play bar's children as fields of this object,
   * not through lookups on rootView.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottom;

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
  public final WaveLoadingView llwrapRoundProcess;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final ShadowLayout slLock;

  @NonNull
  public final ShadowLayout tabAllSpot;

  @NonNull
  public final ShadowLayout tabMustListen;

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
  public final TextView tvSerialPlayDetail;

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

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewMust;

  @NonNull
  public final View viewPoint;

  /**
   * Only stores references, with no checks of its own; bind has already rejected a null for every
   * argument before calling it.
   */
  private ActivityListGuideMuseumNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayButton audioPlayButton, @NonNull ConstraintLayout bottomPlayBar,
      @NonNull FrameLayout downloadFl, @NonNull ImageView imgBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivDownload, @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull ScenicPlayBarBinding layoutBottom, @NonNull ConstraintLayout layoutThumb,
      @NonNull LinearLayout layoutUnlock, @NonNull LinearLayout llAll, @NonNull LinearLayout llGuider,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llTrialSpots,
      @NonNull WaveLoadingView llwrapRoundProcess, @NonNull ImageView playIv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHall,
      @NonNull ImageView sbSerialPlayDetail, @NonNull ShadowLayout slLock,
      @NonNull ShadowLayout tabAllSpot, @NonNull ShadowLayout tabMustListen,
      @NonNull TextView tvAllSpot, @NonNull TextView tvAuthorName, @NonNull TextView tvKeepPlay,
      @NonNull TextView tvMustListen, @NonNull TextView tvPlayCount, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSlogan,
      @NonNull TextView tvSpotCount, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvUnlockText, @NonNull View viewAll, @NonNull View viewFlag,
      @NonNull View viewMust, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.audioPlayButton = audioPlayButton;
    this.bottomPlayBar = bottomPlayBar;
    this.downloadFl = downloadFl;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.layoutBottom = layoutBottom;
    this.layoutThumb = layoutThumb;
    this.layoutUnlock = layoutUnlock;
    this.llAll = llAll;
    this.llGuider = llGuider;
    this.llPoint = llPoint;
    this.llTrialSpots = llTrialSpots;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.playIv = playIv;
    this.recyclerView = recyclerView;
    this.rvHall = rvHall;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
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
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSlogan = tvSlogan;
    this.tvSpotCount = tvSpotCount;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockText = tvUnlockText;
    this.viewAll = viewAll;
    this.viewFlag = viewFlag;
    this.viewMust = viewMust;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the top of the tree, the view a caller attaches to a window or container; binding the
   * tree again would reach the same children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes are not resolved against any container,
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityListGuideMuseumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGuideMuseumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so parent still
    // supplies layout parameters for the root while the returned View is the layout's own top view
    // rather than parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_list_guide_museum_new, parent, false);
    // parent may be null only when attachToParent is false; true with a null parent fails here
    // with a NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGuideMuseumNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was
    // being looked up, which the error message then names.
    int id;
    // Each step sets id, looks the view up and breaks out of this block on null; success returns
    // from inside, so code after the block runs only when a view is missing. For example, if
    // tv_price is absent, id equals R.id.tv_price at the break, the lookups from tv_price_flag
    // onward are skipped, and the message ends with that ID's name in the form
    // package:id/tv_price.
    missingId: {
      id = R.id.audioPlayButton;
      // findViewById searches rootView and its whole subtree and returns the first match, so an ID
      // repeated deeper in the tree yields whichever view the search meets first.
      AudioPlayButton audioPlayButton = rootView.findViewById(id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.bottom_play_bar;
      ConstraintLayout bottomPlayBar = rootView.findViewById(id);
      if (bottomPlayBar == null) {
        break missingId;
      }

      id = R.id.downloadFl;
      FrameLayout downloadFl = rootView.findViewById(id);
      if (downloadFl == null) {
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

      id = R.id.layout_bottom;
      // Fetched as a plain View because only the nested binding built from it is kept;
      // ScenicPlayBarBinding.bind then resolves the play bar's own views from this subtree.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built before layout_thumb and the later views are checked, so this nested bind runs even
      // when one of those later lookups will still fail.
      ScenicPlayBarBinding binding_layoutBottom = ScenicPlayBarBinding.bind(layoutBottom);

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

      id = R.id.llwrapRoundProcess;
      WaveLoadingView llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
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

      id = R.id.slLock;
      ShadowLayout slLock = rootView.findViewById(id);
      if (slLock == null) {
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

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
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

      // The cast to ConstraintLayout runs only after every lookup has succeeded, and throws
      // ClassCastException if the bound tree's top view is another type.
      return new ActivityListGuideMuseumNewBinding((ConstraintLayout) rootView, audioPlayButton,
          bottomPlayBar, downloadFl, imgBack, ivBg, ivDownload, ivIcon, ivOpen,
          binding_layoutBottom, layoutThumb, layoutUnlock, llAll, llGuider, llPoint, llTrialSpots,
          llwrapRoundProcess, playIv, recyclerView, rvHall, sbSerialPlayDetail, slLock, tabAllSpot,
          tabMustListen, tvAllSpot, tvAuthorName, tvKeepPlay, tvMustListen, tvPlayCount, tvPlayTime,
          tvPrice, tvPriceFlag, tvSerialPlayDetail, tvSlogan, tvSpotCount, tvTitle, tvUnlock,
          tvUnlockText, viewAll, viewFlag, viewMust, viewPoint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name, and throws Resources.NotFoundException if the id matches no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
