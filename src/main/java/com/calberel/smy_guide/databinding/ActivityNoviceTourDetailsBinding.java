/*
 * Binds the activity_novice_tour_details layout, whose root is a ConstraintLayout, to thirty typed
 * fields. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or call bind on a tree they already have. bind looks up each view by ID and returns an
 * instance only when every one is present. Otherwise it throws a NullPointerException naming the
 * first ID that was missing, so a layout edit that drops or renames an ID fails at binding time
 * rather than later.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.calberel.smy_guide.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNoviceTourDetailsBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind; getRoot returns it typed as ConstraintLayout, the same type
   * bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatarSmall;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ReplyExpandTextView retv;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChat;

  /**
   * Declared and looked up as ImageView, so only ImageView methods are available on it without a
   * cast.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSmall;

  /**
   * viewUnderline and viewWhite are bound as plain View, so only View-level properties such as
   * visibility or background can be set through them without a cast.
   */
  @NonNull
  public final View viewUnderline;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final ViewPager vp;

  /**
   * The parameter order must match the argument order in bind's final call, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityNoviceTourDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civAvatarSmall, @NonNull ConstraintLayout clBar,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivSex,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCert,
      @NonNull TabLayout mTabLayout, @NonNull ReplyExpandTextView retv,
      @NonNull RecyclerView rvAbout, @NonNull Toolbar toolbar, @NonNull TextView tvA,
      @NonNull TextView tvAbout, @NonNull TextView tvChat, @NonNull ImageView tvIcon,
      @NonNull TextView tvLevel, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvSend, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSmall, @NonNull View viewUnderline, @NonNull View viewWhite,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.civAvatarSmall = civAvatarSmall;
    this.clBar = clBar;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llCert = llCert;
    this.mTabLayout = mTabLayout;
    this.retv = retv;
    this.rvAbout = rvAbout;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAbout = tvAbout;
    this.tvChat = tvChat;
    this.tvIcon = tvIcon;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvSend = tvSend;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.viewUnderline = viewUnderline;
    this.viewWhite = viewWhite;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceTourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // the root while leaving attachment to the branch below.
    View root = inflater.inflate(R.layout.activity_novice_tour_details, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceTourDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id before calling findViewById, so on a break id
    // identifies the view that failed; with thirty lookups, only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_avatar_small;
      CircleImageView civAvatarSmall = rootView.findViewById(id);
      if (civAvatarSmall == null) {
        break missingId;
      }

      id = R.id.clBar;
      // findViewById is generic, so the declared local type fixes the cast; a view with this ID of
      // an incompatible type throws ClassCastException rather than the missing-ID error.
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.retv;
      ReplyExpandTextView retv = rootView.findViewById(id);
      if (retv == null) {
        break missingId;
      }

      id = R.id.rv_about;
      RecyclerView rvAbout = rootView.findViewById(id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // ImageView here matches the field type; a view under tv_icon that is not an ImageView would
      // fail this assignment with ClassCastException.
      ImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      TextView tvTitleSmall = rootView.findViewById(id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = R.id.view_underline;
      // Typed as View, so any widget carrying this ID satisfies the lookup.
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root is cast here to ConstraintLayout,
      // which throws ClassCastException if the layout's root has another type.
      return new ActivityNoviceTourDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          civAvatar, civAvatarSmall, clBar, clContent, clTitle, ivBack, ivBg, ivSex, ivTop,
          llBottom, llCert, mTabLayout, retv, rvAbout, toolbar, tvA, tvAbout, tvChat, tvIcon,
          tvLevel, tvScore, tvScoreTag, tvSend, tvService, tvTitle, tvTitleSmall, viewUnderline,
          viewWhite, vp);
    }
    // Resource names take the package:type/entry form, so a missing tv_score is reported with a
    // name ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
