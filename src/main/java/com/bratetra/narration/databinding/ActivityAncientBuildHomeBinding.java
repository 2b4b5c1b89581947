/*
 * Collects typed references to the views of the activity_ancient_build_home layout, among them a
 * FlowLayout, a WebView, a NestedScrollView, a RecyclerView, a ReplyExpandTextView, a MyVideoView
 * and many text and image views. Either inflate method inflates the layout and passes the root to
 * bind. Bind looks up each id in turn and calls the private constructor only once every lookup has
 * succeeded. The first missing id ends bind with a NullPointerException that names it. The root is
 * stored twice, as rootView and as layoutMain, so getRoot and layoutMain refer to one object.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MyVideoView;
import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.bratetra.narration.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivityAncientBuildHomeBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; getRoot returns it, and layoutMain holds the same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as TextView despite the cl prefix, so only TextView calls apply to it.
   */
  @NonNull
  public final TextView clIntro;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  /**
   * A TextView, not an ImageView, despite the img prefix.
   */
  @NonNull
  public final TextView imgVr;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Equals getRoot(), so changing its visibility, padding or background changes the whole screen
   * rather than one section.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Holds whatever bind's layoutMain lookup returns, so it may or may not be the same object as
   * layoutMain.
   */
  @NonNull
  public final ConstraintLayout layoutMain1;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final WebView mwv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final ReplyExpandTextView tvShortIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final View viewWv;

  @NonNull
  public final MyVideoView vv;

  /**
   * Private so that instances come only from bind; arguments are matched by position and long runs
   * share a type (TextView, LinearLayout, ConstraintLayout), so a reordering here or in the call
   * in bind still compiles but wires fields to the wrong views.
   */
  private ActivityAncientBuildHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView clIntro,
      @NonNull ConstraintLayout clLeft, @NonNull FlowLayout fl, @NonNull ImageView imgBack,
      @NonNull ImageView imgSc, @NonNull TextView imgVr, @NonNull ImageView ivAddress,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHeader, @NonNull ImageView ivPlayTag,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutMain1,
      @NonNull LinearLayout layoutPic, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llCate, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llTag, @NonNull WebView mwv, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvA, @NonNull TextView tvAddress,
      @NonNull TextView tvB, @NonNull TextView tvDistance, @NonNull TextView tvEnName,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvNameTop,
      @NonNull TextView tvPicCount, @NonNull ReplyExpandTextView tvShortIntro,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoCount, @NonNull View viewLine,
      @NonNull View viewTopBg, @NonNull View viewWhite, @NonNull View viewWv,
      @NonNull MyVideoView vv) {
    // Stores the references as given; no view is created here.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clIntro = clIntro;
    this.clLeft = clLeft;
    this.fl = fl;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.imgVr = imgVr;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivPlayTag = ivPlayTag;
    this.ivShare = ivShare;
    this.layoutAddress = layoutAddress;
    this.layoutMain = layoutMain;
    this.layoutMain1 = layoutMain1;
    this.layoutPic = layoutPic;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.llCate = llCate;
    this.llPic = llPic;
    this.llTag = llTag;
    this.mwv = mwv;
    this.nsv = nsv;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvA = tvA;
    this.tvAddress = tvAddress;
    this.tvB = tvB;
    this.tvDistance = tvDistance;
    this.tvEnName = tvEnName;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvPicCount = tvPicCount;
    this.tvShortIntro = tvShortIntro;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
    this.viewWhite = viewWhite;
    this.viewWv = viewWv;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against one, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAncientBuildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncientBuildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, because attach is false here;
    // attachment then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ancient_build_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, or with ClassCastException when
   * rootView is not a ConstraintLayout, since the root is cast in the return.
   */
  @NonNull
  public static ActivityAncientBuildHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw after it;
    // with several ids missing, only the first in this order is reported.
    missingId: {
      // Id names here mix camelCase (clContent, imgSc, layoutMain, tvTitle) and snake_case
      // (cl_intro, img_back, tv_name), so a renamed id in the layout must keep the exact spelling
      // used in these lookups.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      TextView clIntro = rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.fl;
      // The generic findViewById result is cast on assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      FlowLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_vr;
      TextView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play_tag;
      ImageView ivPlayTag = rootView.findViewById(id);
      if (ivPlayTag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      // findViewById checks rootView itself before its descendants, so if the root carries this id
      // the lookup returns the root, and both layout fields end up as the same object.
      id = R.id.layoutMain;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutPic;
      LinearLayout layoutPic = rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.mwv;
      WebView mwv = rootView.findViewById(id);
      if (mwv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = rootView.findViewById(id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      // The custom ReplyExpandTextView class must be the one used for this id in the layout; a
      // plain TextView there fails the cast described above.
      id = R.id.tv_short_intro;
      ReplyExpandTextView tvShortIntro = rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.view_wv;
      View viewWv = rootView.findViewById(id);
      if (viewWv == null) {
        break missingId;
      }

      // Last lookup; once it passes, the block returns a fully populated binding.
      id = R.id.vv;
      MyVideoView vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The root view itself fills the layoutMain field; the view with id layoutMain fills layoutMain1.
      return new ActivityAncientBuildHomeBinding((ConstraintLayout) rootView, clContent, clIntro,
          clLeft, fl, imgBack, imgSc, imgVr, ivAddress, ivArrow, ivHeader, ivPlayTag, ivShare,
          layoutAddress, (ConstraintLayout) rootView, layoutMain, layoutPic, layoutTop, layoutVideo,
          llCate, llPic, llTag, mwv, nsv, rlHeader, rv, tv, tv1, tvA, tvAddress, tvB, tvDistance,
          tvEnName, tvExplain, tvName, tvNameTop, tvPicCount, tvShortIntro, tvTitle, tvVideoCount,
          viewLine, viewTopBg, viewWhite, viewWv, vv);
    }
    // getResourceName yields a full name in the form package:id/entry; for example, if tv_distance
    // is absent, id still holds R.id.tv_distance when the block exits, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
