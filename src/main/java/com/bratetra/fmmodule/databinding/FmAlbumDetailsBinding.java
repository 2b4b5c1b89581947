/*
 * Binds the fm_album_details layout to one final field for each view. These include two lists, a
 * toolbar, image views, text views and three plain views. inflate builds the layout and bind walks
 * the required IDs one at a time. The first ID that findViewById cannot resolve stops the walk and
 * raises a NullPointerException that names it. The root doubles as the cdlayout field, so the
 * binding exposes the same ConstraintLayout in two ways. Apart from these view references the
 * binding keeps no state, and it checks nothing past the moment of binding.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.bratetra.fmmodule.R;

public final class FmAlbumDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout cdlayout;

  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final ReplyExpandTextView tvBrief;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvJmlb;

  @NonNull
  public final TextView tvKeepPlay;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlxz;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBanner1;

  @NonNull
  public final View viewBanner2;

  @NonNull
  public final View viewLine;

  private FmAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout cdlayout,
      @NonNull FrameLayout flDetails, @NonNull RoundedImageView img, @NonNull ImageView imgBack,
      @NonNull ImageView imgHead, @NonNull ImageView imgShare, @NonNull ImageView ivBg,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llPlay,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvRecommend, @NonNull ImageView sbSerialPlayDetail,
      @NonNull ReplyExpandTextView tvBrief, @NonNull TextView tvCount, @NonNull TextView tvGj,
      @NonNull TextView tvJmlb, @NonNull TextView tvKeepPlay, @NonNull TextView tvNickName,
      @NonNull TextView tvPlxz, @NonNull TextView tvRecommend,
      @NonNull TextView tvSerialPlayDetail, @NonNull TextView tvSy, @NonNull TextView tvTitle,
      @NonNull View viewBanner1, @NonNull View viewBanner2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cdlayout = cdlayout;
    this.flDetails = flDetails;
    this.img = img;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgShare = imgShare;
    this.ivBg = ivBg;
    this.llInfo = llInfo;
    this.llPlay = llPlay;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.rvRecommend = rvRecommend;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tvBrief = tvBrief;
    this.tvCount = tvCount;
    this.tvGj = tvGj;
    this.tvJmlb = tvJmlb;
    this.tvKeepPlay = tvKeepPlay;
    this.tvNickName = tvNickName;
    this.tvPlxz = tvPlxz;
    this.tvRecommend = tvRecommend;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
    this.viewBanner1 = viewBanner1;
    this.viewBanner2 = viewBanner2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // happens in the next step, and only when requested. A true attachToParent with a null parent
    // throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fm_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAlbumDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips to the exception code after the block. id keeps the last ID tried,
    // which is the ID of the view that was missing.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself is the cdlayout view. id still holds
      // R.id.bottomLayout at this point, but it is not read unless a later lookup fails and
      // overwrites it first.
      ConstraintLayout cdlayout = (ConstraintLayout) rootView;

      id = R.id.fl_details;
      FrameLayout flDetails = (FrameLayout) rootView.findViewById(id);
      if (flDetails == null) {
        break missingId;
      }

      id = R.id.img;
      // The cast assumes the view with this ID is a RoundedImageView. A plain ImageView here would
      // throw a ClassCastException instead of the missing-view exception.
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = (LinearLayout) rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and rvRecommend are looked up separately and both are required, so a layout
      // that drops either list fails to bind.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = (ImageView) rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      // This is another cast to a custom widget type from the base module, so the layout must
      // declare tv_brief with that class.
      ReplyExpandTextView tvBrief = (ReplyExpandTextView) rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = (TextView) rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_jmlb;
      TextView tvJmlb = (TextView) rootView.findViewById(id);
      if (tvJmlb == null) {
        break missingId;
      }

      id = R.id.tv_keep_play;
      TextView tvKeepPlay = (TextView) rootView.findViewById(id);
      if (tvKeepPlay == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_plxz;
      TextView tvPlxz = (TextView) rootView.findViewById(id);
      if (tvPlxz == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = (TextView) rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = (TextView) rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = (TextView) rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner_1;
      // The three banner and line views are kept as plain View with no cast, so any view type with
      // these IDs is accepted.
      View viewBanner1 = rootView.findViewById(id);
      if (viewBanner1 == null) {
        break missingId;
      }

      id = R.id.view_banner_2;
      View viewBanner2 = rootView.findViewById(id);
      if (viewBanner2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All 28 child references plus the cast root are passed in the constructor's parameter
      // order. Reordering the fields means keeping this call and the constructor in step.
      return new FmAlbumDetailsBinding((ConstraintLayout) rootView, bottomLayout, cdlayout,
          flDetails, img, imgBack, imgHead, imgShare, ivBg, llInfo, llPlay, recyclerView, rlToolbar,
          rvRecommend, sbSerialPlayDetail, tvBrief, tvCount, tvGj, tvJmlb, tvKeepPlay, tvNickName,
          tvPlxz, tvRecommend, tvSerialPlayDetail, tvSy, tvTitle, viewBanner1, viewBanner2,
          viewLine);
    }
    // The resource name makes the message readable, for example one ending in :id/view_line when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
