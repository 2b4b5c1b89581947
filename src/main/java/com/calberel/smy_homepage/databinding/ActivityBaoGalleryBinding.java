/*
 * Binds the views of the activity_bao_gallery layout to typed final fields so callers can reach
 * each one without repeated lookups. Both inflate overloads inflate that layout and then call
 * bind. bind can also be called directly on a view that is already inflated. It finds each
 * required child by resource id in a fixed order and passes them all to the private constructor.
 * The first lookup that returns null stops the search and throws a NullPointerException naming
 * that id, so a binding is only ever returned with every reference present. The root must be a
 * CoordinatorLayout, which is stored both as rootView and as cltParent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.BezierPath6;
import com.calberel.uiframework.widget.BezierPath7;
import com.shizhefei.view.largeimage.LargeImageView_LU;

/**
 * Implements ViewBinding, so getRoot is the entry point a screen uses to show the layout, while
 * every child is read from the public final fields, which are set once in the constructor and
 * never reassigned.
 */
public final class ActivityBaoGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same object it assigns
   * to cltParent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so whatever element carries the bg_gray id in the layout satisfies this
   * field.
   */
  @NonNull
  public final View bgGray;

  @NonNull
  public final LinearLayout cltDzpl;

  /**
   * Not found by id like the others: bind casts the root itself, so this is the same reference
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cltParent;

  /**
   * The lookup assigns into this type, so the view with id downloadAnimationIV1 must be a
   * BezierPath6 or a subclass.
   */
  @NonNull
  public final BezierPath6 downloadAnimationIV1;

  @NonNull
  public final BezierPath7 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView img3d;

  @NonNull
  public final ImageView imgPl;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivBgIntro;

  @NonNull
  public final ImageView ivCenterPh;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroBao;

  @NonNull
  public final ImageView ivNextBao;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final ImageView ivPrevBao;

  @NonNull
  public final ImageView ivShareBao;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout layoutAudio2;

  /**
   * Declared as FrameLayout, so the view with id layout_thumb must be a FrameLayout or a subclass;
   * otherwise the cast in bind fails before any null check.
   */
  @NonNull
  public final FrameLayout layoutThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSmall;

  /**
   * Declared as FrameLayout regardless of its prefix, so the view with id ll_intro must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llIntro;

  @NonNull
  public final NestedScrollView nsvIntroContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvCaodai;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSmall;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySmall;

  @NonNull
  public final TextView tvDayThumb;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationAll;

  @NonNull
  public final TextView tvDynasty;

  @NonNull
  public final TextView tvHfs;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarSmall;

  @NonNull
  public final TextView tvMuseum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBao;

  @NonNull
  public final TextView tvWhere;

  /**
   * The last field filled by bind; its lookup is also the last one checked.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position, so
   * swapping two of the same type, such as ivPlay and ivPlay2, would still compile but would wire
   * each field to the other view.
   */
  private ActivityBaoGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgGray,
      @NonNull LinearLayout cltDzpl, @NonNull CoordinatorLayout cltParent,
      @NonNull BezierPath6 downloadAnimationIV1, @NonNull BezierPath7 downloadAnimationIV2,
      @NonNull ImageView downloadAnimationIV3, @NonNull LargeImageView_LU giPhoto,
      @NonNull ImageView img3d, @NonNull ImageView imgPl, @NonNull ImageView imgSc,
      @NonNull ImageView ivBgIntro, @NonNull ImageView ivCenterPh, @NonNull ImageView ivExit,
      @NonNull ImageView ivIntro, @NonNull ImageView ivIntroBao, @NonNull ImageView ivNextBao,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlay2, @NonNull ImageView ivPrevBao,
      @NonNull ImageView ivShareBao, @NonNull ImageView ivThumb, @NonNull ImageView ivUnfold,
      @NonNull LinearLayout layoutAudio2, @NonNull FrameLayout layoutThumb,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSmall, @NonNull FrameLayout llIntro,
      @NonNull NestedScrollView nsvIntroContent, @NonNull RelativeLayout rlHeader,
      @NonNull SeekBar seekbar, @NonNull TextView tvBackToday, @NonNull TextView tvCaodai,
      @NonNull TextView tvDate, @NonNull TextView tvDateSmall, @NonNull TextView tvDay,
      @NonNull TextView tvDaySmall, @NonNull TextView tvDayThumb, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationAll, @NonNull TextView tvDynasty, @NonNull TextView tvHfs,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLunar, @NonNull TextView tvLunarSmall,
      @NonNull TextView tvMuseum, @NonNull TextView tvName, @NonNull TextView tvScale,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBao, @NonNull TextView tvWhere,
      @NonNull WebView webView) {
    // No checks here; every argument is already non-null because bind returns only after all
    // lookups succeed.
    this.rootView = rootView;
    this.bgGray = bgGray;
    this.cltDzpl = cltDzpl;
    this.cltParent = cltParent;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.giPhoto = giPhoto;
    this.img3d = img3d;
    this.imgPl = imgPl;
    this.imgSc = imgSc;
    this.ivBgIntro = ivBgIntro;
    this.ivCenterPh = ivCenterPh;
    this.ivExit = ivExit;
    this.ivIntro = ivIntro;
    this.ivIntroBao = ivIntroBao;
    this.ivNextBao = ivNextBao;
    this.ivPlay = ivPlay;
    this.ivPlay2 = ivPlay2;
    this.ivPrevBao = ivPrevBao;
    this.ivShareBao = ivShareBao;
    this.ivThumb = ivThumb;
    this.ivUnfold = ivUnfold;
    this.layoutAudio2 = layoutAudio2;
    this.layoutThumb = layoutThumb;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llDateSmall = llDateSmall;
    this.llIntro = llIntro;
    this.nsvIntroContent = nsvIntroContent;
    this.rlHeader = rlHeader;
    this.seekbar = seekbar;
    this.tvBackToday = tvBackToday;
    this.tvCaodai = tvCaodai;
    this.tvDate = tvDate;
    this.tvDateSmall = tvDateSmall;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDayThumb = tvDayThumb;
    this.tvDuration = tvDuration;
    this.tvDurationAll = tvDurationAll;
    this.tvDynasty = tvDynasty;
    this.tvHfs = tvHfs;
    this.tvLikeCount = tvLikeCount;
    this.tvLunar = tvLunar;
    this.tvLunarSmall = tvLunarSmall;
    this.tvMuseum = tvMuseum;
    this.tvName = tvName;
    this.tvScale = tvScale;
    this.tvTitle = tvTitle;
    this.tvTitleBao = tvTitleBao;
    this.tvWhere = tvWhere;
    this.webView = webView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore have no parent to resolve
   * against, and the caller must attach getRoot itself, for example by setting it as the
   * activity's content view.
   */
  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When false, parent may be null and only affects the layout params the root receives.
   */
  @NonNull
  public static ActivityBaoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bao_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required id fails here
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout that contains every id listed below. Otherwise it
   * throws a ClassCastException for the root, or a NullPointerException naming the first missing
   * child.
   */
  @NonNull
  public static ActivityBaoGalleryBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it still names the view that was not
    // found.
    int id;
    // Labelled block used as a jump target: each break skips the remaining lookups and lands on
    // the error path after the block. The block's only normal exit is the return at its end.
    missingId: {
      id = R.id.bg_gray;
      View bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      // Each step first stores the id in id and then looks it up, so the break that follows a null
      // result always reports this exact id.
      id = R.id.cltDzpl;
      LinearLayout cltDzpl = rootView.findViewById(id);
      if (cltDzpl == null) {
        break missingId;
      }

      // Cast without a null or type check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than reaching the missing-id message.
      CoordinatorLayout cltParent = (CoordinatorLayout) rootView;

      id = R.id.downloadAnimationIV1;
      // findViewById is generic and infers its type from the assignment. A view that exists under
      // this id but has another type throws ClassCastException instead of breaking out.
      BezierPath6 downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath7 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      // Same pattern with a library view type: the lookup only fails over to the missing-id path
      // when nothing carries gi_photo, not when the element's class differs.
      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.img3d;
      ImageView img3d = rootView.findViewById(id);
      if (img3d == null) {
        break missingId;
      }

      id = R.id.imgPl;
      ImageView imgPl = rootView.findViewById(id);
      if (imgPl == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_bg_intro;
      ImageView ivBgIntro = rootView.findViewById(id);
      if (ivBgIntro == null) {
        break missingId;
      }

      id = R.id.iv_center_ph;
      ImageView ivCenterPh = rootView.findViewById(id);
      if (ivCenterPh == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro_bao;
      ImageView ivIntroBao = rootView.findViewById(id);
      if (ivIntroBao == null) {
        break missingId;
      }

      id = R.id.iv_next_bao;
      ImageView ivNextBao = rootView.findViewById(id);
      if (ivNextBao == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = R.id.iv_prev_bao;
      ImageView ivPrevBao = rootView.findViewById(id);
      if (ivPrevBao == null) {
        break missingId;
      }

      id = R.id.iv_share_bao;
      ImageView ivShareBao = rootView.findViewById(id);
      if (ivShareBao == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      // Lookups proceed in field order, so when several ids are absent, only the first one in this
      // sequence appears in the message. If both layout_audio2 and webView are missing,
      // layout_audio2 is reported.
      id = R.id.layout_audio2;
      LinearLayout layoutAudio2 = rootView.findViewById(id);
      if (layoutAudio2 == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      FrameLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_small;
      LinearLayout llDateSmall = rootView.findViewById(id);
      if (llDateSmall == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      FrameLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      // Nested views are found too, because findViewById searches the whole subtree under
      // rootView, not only its direct children.
      id = R.id.nsv_intro_content;
      NestedScrollView nsvIntroContent = rootView.findViewById(id);
      if (nsvIntroContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_caodai;
      TextView tvCaodai = rootView.findViewById(id);
      if (tvCaodai == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_small;
      TextView tvDateSmall = rootView.findViewById(id);
      if (tvDateSmall == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      TextView tvDaySmall = rootView.findViewById(id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tv_day_thumb;
      TextView tvDayThumb = rootView.findViewById(id);
      if (tvDayThumb == null) {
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

      id = R.id.tv_dynasty;
      TextView tvDynasty = rootView.findViewById(id);
      if (tvDynasty == null) {
        break missingId;
      }

      // Ids like tvHfs mix camelCase and underscore names as they appear in the layout; renaming
      // one in the XML changes the R.id constant here.
      id = R.id.tvHfs;
      TextView tvHfs = rootView.findViewById(id);
      if (tvHfs == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_small;
      TextView tvLunarSmall = rootView.findViewById(id);
      if (tvLunarSmall == null) {
        break missingId;
      }

      id = R.id.tv_museum;
      TextView tvMuseum = rootView.findViewById(id);
      if (tvMuseum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bao;
      TextView tvTitleBao = rootView.findViewById(id);
      if (tvTitleBao == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      // Final lookup: once webView is non-null, all references have been collected and
      // construction cannot fail.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Passes the root twice, once cast as rootView and once as the cltParent local from the
      // earlier cast, so both fields refer to the same object.
      return new ActivityBaoGalleryBinding((CoordinatorLayout) rootView, bgGray, cltDzpl, cltParent,
          downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, giPhoto, img3d, imgPl,
          imgSc, ivBgIntro, ivCenterPh, ivExit, ivIntro, ivIntroBao, ivNextBao, ivPlay, ivPlay2,
          ivPrevBao, ivShareBao, ivThumb, ivUnfold, layoutAudio2, layoutThumb, llBottom, llDate,
          llDateSmall, llIntro, nsvIntroContent, rlHeader, seekbar, tvBackToday, tvCaodai, tvDate,
          tvDateSmall, tvDay, tvDaySmall, tvDayThumb, tvDuration, tvDurationAll, tvDynasty, tvHfs,
          tvLikeCount, tvLunar, tvLunarSmall, tvMuseum, tvName, tvScale, tvTitle, tvTitleBao,
          tvWhere, webView);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName turns
    // it into the package:type/entry form, so the message ends in id/ followed by the layout's
    // name for that view, such as id/tv_where.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended by concat, so the message
    // shows which layout entry to add or restore instead of a bare numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
