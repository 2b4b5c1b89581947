/*
 * Holds typed references to the views of the tour guider homepage header layout, so callers can
 * use fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.header_tour_guider_homepage and hand the result to bind, which is the only path to the
 * private constructor. bind looks up each required id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it, so every public field is non-null
 * once an instance exists. The root must be a ConstraintLayout, and it is reachable both through
 * getRoot and through the public root field.
 */
package com.calberel.smy_guide.databinding;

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

import com.calberel.smy_basemodule.widght.EllipsisTextView;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderTourGuiderHomepageBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; bind passes the same cast rootView here and to
   * the public root field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it reports banner as missing even when other
   * views are also absent.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final SmyHomeTitleView htl;

  @NonNull
  public final SmyHomeTitleView htl2;

  @NonNull
  public final SmyHomeTitleView htl3;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView despite its iv_ id, because bind assigns the lookup for R.id.iv_cert to a
   * TextView local; the view under that id must be a TextView or a subclass, otherwise the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivCert;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final ImageView ivGuiderInfoFlag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by id: bind casts rootView itself, so this field, getRoot and the constructor's
   * first argument all point at the same view and no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TagFlowLayout tfl;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvEditCert;

  @NonNull
  public final TextView tvEditFollow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGuiderScore;

  @NonNull
  public final TextView tvGuiderScoreTitle;

  @NonNull
  public final TextView tvGuiderService;

  @NonNull
  public final TextView tvGuiderServiceTitle;

  /**
   * bind assigns the tv_guider_tips lookup to this type, so the layout must place an
   * EllipsisTextView, or a subclass of it, under that id.
   */
  @NonNull
  public final EllipsisTextView tvGuiderTips;

  @NonNull
  public final TextView tvGuiderYear;

  @NonNull
  public final TextView tvGuiderYearTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShow;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given
   * without null checks, relying on bind having rejected every null lookup first.
   */
  private HeaderTourGuiderHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull CircleImageView civ, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTip,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout cltop,
      @NonNull FrameLayout flLevel, @NonNull FrameLayout flRight, @NonNull SmyHomeTitleView htl,
      @NonNull SmyHomeTitleView htl2, @NonNull SmyHomeTitleView htl3, @NonNull ImageView ivBack,
      @NonNull TextView ivCert, @NonNull ImageView ivCollection, @NonNull ImageView ivDefaultBg,
      @NonNull ImageView ivGuiderInfoFlag, @NonNull ImageView ivSex, @NonNull ImageView ivShare,
      @NonNull ImageView ivVolume, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llFrom, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout root, @NonNull RecyclerView rvInfo,
      @NonNull TagFlowLayout tfl, @NonNull TextView tvArrowDesc, @NonNull TextView tvEditCert,
      @NonNull TextView tvEditFollow, @NonNull TextView tvFrom, @NonNull TextView tvGuiderScore,
      @NonNull TextView tvGuiderScoreTitle, @NonNull TextView tvGuiderService,
      @NonNull TextView tvGuiderServiceTitle, @NonNull EllipsisTextView tvGuiderTips,
      @NonNull TextView tvGuiderYear, @NonNull TextView tvGuiderYearTitle,
      @NonNull TextView tvLevel, @NonNull TextView tvLook, @NonNull TextView tvName,
      @NonNull TextView tvNameShow, @NonNull TextView tvPicNum, @NonNull TextView tvSlogan,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.civ = civ;
    this.clData = clData;
    this.clInfo = clInfo;
    this.clTip = clTip;
    this.clTitle = clTitle;
    this.cltop = cltop;
    this.flLevel = flLevel;
    this.flRight = flRight;
    this.htl = htl;
    this.htl2 = htl2;
    this.htl3 = htl3;
    this.ivBack = ivBack;
    this.ivCert = ivCert;
    this.ivCollection = ivCollection;
    this.ivDefaultBg = ivDefaultBg;
    this.ivGuiderInfoFlag = ivGuiderInfoFlag;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivVolume = ivVolume;
    this.line1 = line1;
    this.line2 = line2;
    this.llFlag = llFlag;
    this.llFrom = llFrom;
    this.llInfo = llInfo;
    this.llTitle = llTitle;
    this.root = root;
    this.rvInfo = rvInfo;
    this.tfl = tfl;
    this.tvArrowDesc = tvArrowDesc;
    this.tvEditCert = tvEditCert;
    this.tvEditFollow = tvEditFollow;
    this.tvFrom = tvFrom;
    this.tvGuiderScore = tvGuiderScore;
    this.tvGuiderScoreTitle = tvGuiderScoreTitle;
    this.tvGuiderService = tvGuiderService;
    this.tvGuiderServiceTitle = tvGuiderServiceTitle;
    this.tvGuiderTips = tvGuiderTips;
    this.tvGuiderYear = tvGuiderYear;
    this.tvGuiderYearTitle = tvGuiderYearTitle;
    this.tvLevel = tvLevel;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNameShow = tvNameShow;
    this.tvPicNum = tvPicNum;
    this.tvSlogan = tvSlogan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was built from; when inflate ran with attachToParent true, this
    // view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static HeaderTourGuiderHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are not applied, and the returned root is attached to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourGuiderHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent is passed only so the root gets layout
    // parameters suited to it, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.header_tour_guider_homepage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // null, that call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate; findViewById matches rootView itself as
   * well as its descendants, and the search ends at the first id that is missing, so a single name
   * is reported even when several views are absent.
   */
  @NonNull
  public static HeaderTourGuiderHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break missingId skips the return and falls through to the error path, leaving id set to the
    // lookup that failed; finishing the block without a break means every view was found.
    missingId: {
      // Each lookup is assigned to a typed local through findViewById's generic return, so a view
      // of the wrong class under an id fails here with ClassCastException instead of being treated
      // as missing.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = rootView.findViewById(id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.fl_level;
      FrameLayout flLevel = rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.htl;
      SmyHomeTitleView htl = rootView.findViewById(id);
      if (htl == null) {
        break missingId;
      }

      id = R.id.htl_2;
      SmyHomeTitleView htl2 = rootView.findViewById(id);
      if (htl2 == null) {
        break missingId;
      }

      id = R.id.htl_3;
      SmyHomeTitleView htl3 = rootView.findViewById(id);
      if (htl3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      TextView ivCert = rootView.findViewById(id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = rootView.findViewById(id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_guider_info_flag;
      ImageView ivGuiderInfoFlag = rootView.findViewById(id);
      if (ivGuiderInfoFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This cast sits between the ll_title and rv_info lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all earlier ids were found; a
      // missing earlier id is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tfl;
      TagFlowLayout tfl = rootView.findViewById(id);
      if (tfl == null) {
        break missingId;
      }

      // Looked up under tvArrowDesc, the only id in this binding written with capital letters
      // rather than underscores; the layout must declare it with that exact spelling.
      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_cert;
      TextView tvEditCert = rootView.findViewById(id);
      if (tvEditCert == null) {
        break missingId;
      }

      id = R.id.tv_edit_follow;
      TextView tvEditFollow = rootView.findViewById(id);
      if (tvEditFollow == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_guider_score;
      TextView tvGuiderScore = rootView.findViewById(id);
      if (tvGuiderScore == null) {
        break missingId;
      }

      id = R.id.tv_guider_score_title;
      TextView tvGuiderScoreTitle = rootView.findViewById(id);
      if (tvGuiderScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_guider_service;
      TextView tvGuiderService = rootView.findViewById(id);
      if (tvGuiderService == null) {
        break missingId;
      }

      id = R.id.tv_guider_service_title;
      TextView tvGuiderServiceTitle = rootView.findViewById(id);
      if (tvGuiderServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_guider_tips;
      EllipsisTextView tvGuiderTips = rootView.findViewById(id);
      if (tvGuiderTips == null) {
        break missingId;
      }

      id = R.id.tv_guider_year;
      TextView tvGuiderYear = rootView.findViewById(id);
      if (tvGuiderYear == null) {
        break missingId;
      }

      id = R.id.tv_guider_year_title;
      TextView tvGuiderYearTitle = rootView.findViewById(id);
      if (tvGuiderYearTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_show;
      TextView tvNameShow = rootView.findViewById(id);
      if (tvNameShow == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Last check in the chain, so view_line is named as missing only when every view looked up
      // before it exists.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the ConstraintLayouts and the TextViews, so a swap would still compile but
      // bind fields to the wrong views.
      return new HeaderTourGuiderHomepageBinding((ConstraintLayout) rootView, banner, civ, clData,
          clInfo, clTip, clTitle, cltop, flLevel, flRight, htl, htl2, htl3, ivBack, ivCert,
          ivCollection, ivDefaultBg, ivGuiderInfoFlag, ivSex, ivShare, ivVolume, line1, line2,
          llFlag, llFrom, llInfo, llTitle, root, rvInfo, tfl, tvArrowDesc, tvEditCert, tvEditFollow,
          tvFrom, tvGuiderScore, tvGuiderScoreTitle, tvGuiderService, tvGuiderServiceTitle,
          tvGuiderTips, tvGuiderYear, tvGuiderYearTitle, tvLevel, tvLook, tvName, tvNameShow,
          tvPicNum, tvSlogan, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example ending in id/cl_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with banner and civ found but cl_data absent, id is R.id.cl_data at the break, so
    // the message is the fixed prefix followed by the name ending in id/cl_data;
    // NullPointerException is unchecked, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
