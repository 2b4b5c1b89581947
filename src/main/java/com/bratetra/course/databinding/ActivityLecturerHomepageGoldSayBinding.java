/*
 * Binds the views of one inflated layout to typed, non-null public fields so callers need no
 * repeated ID lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind resolves each child by ID, stops at the first absent one, and otherwise
 * passes every view to the private constructor. The root must be a ConstraintLayout; it is stored
 * as rootView, returned by getRoot, and also exposed as fmDrawer. Instances hold no other state
 * and can be created only through bind.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.widght.EllipsisTextView;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.MaskImage;
import com.bratetra.course.R;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLecturerHomepageGoldSayBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object here and into fmDrawer, so both references
   * always point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and each is non-null because
   * bind rejects any missing view before construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FlowLayout flHonor;

  @NonNull
  public final FlowLayout2 flScenic;

  @NonNull
  public final ConstraintLayout flScenicParent;

  @NonNull
  public final FlowLayout flstyle;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is the same object getRoot()
   * returns and can never be missing.
   */
  @NonNull
  public final ConstraintLayout fmDrawer;

  @NonNull
  public final ConstraintLayout followTvLayout;

  @NonNull
  public final MaskImage ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSologan;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as ImageView, and findViewById's generic result is cast to the field's type on
   * assignment, so the view with this ID must be an ImageView or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvArrowDesc;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EllipsisTextView tvDes;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowGuider;

  @NonNull
  public final TextView tvGuideScoreDetail;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only copies references and checks nothing.
   */
  private ActivityLecturerHomepageGoldSayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civ,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull FlowLayout flHonor, @NonNull FlowLayout2 flScenic,
      @NonNull ConstraintLayout flScenicParent, @NonNull FlowLayout flstyle,
      @NonNull ConstraintLayout fmDrawer, @NonNull ConstraintLayout followTvLayout,
      @NonNull MaskImage ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivExpand,
      @NonNull ImageView ivShare, @NonNull ImageView ivSologan, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llScenic, @NonNull TabLayout mTabLayout,
      @NonNull TextView nameTv, @NonNull ImageView tvArrowDesc, @NonNull TextView tvCert,
      @NonNull TextView tvCity, @NonNull EllipsisTextView tvDes, @NonNull TextView tvFans,
      @NonNull TextView tvFen, @NonNull TextView tvFollow, @NonNull TextView tvFollowGuider,
      @NonNull TextView tvGuideScoreDetail, @NonNull TextView tvListen, @NonNull TextView tvName2,
      @NonNull TextView tvScore, @NonNull View viewFlag, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civ = civ;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.flHonor = flHonor;
    this.flScenic = flScenic;
    this.flScenicParent = flScenicParent;
    this.flstyle = flstyle;
    this.fmDrawer = fmDrawer;
    this.followTvLayout = followTvLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivShare = ivShare;
    this.ivSologan = ivSologan;
    this.llFollow = llFollow;
    this.llIntro = llIntro;
    this.llScenic = llScenic;
    this.mTabLayout = mTabLayout;
    this.nameTv = nameTv;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCert = tvCert;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvFans = tvFans;
    this.tvFen = tvFen;
    this.tvFollow = tvFollow;
    this.tvFollowGuider = tvFollowGuider;
    this.tvGuideScoreDetail = tvGuideScoreDetail;
    this.tvListen = tvListen;
    this.tvName2 = tvName2;
    this.tvScore = tvScore;
    this.viewFlag = viewFlag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy; fmDrawer holds this object too.
    return rootView;
  }

  @NonNull
  public static ActivityLecturerHomepageGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerHomepageGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the
    // root's layout_* attributes without adding it; with attachToRoot true inflate would return
    // parent instead, and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.activity_lecturer_homepage_gold_say, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerHomepageGoldSayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by its ID.
    int id;
    // id is reassigned before every lookup so that after any break it holds the ID of the view
    // that failed; the first statement in the block sets it, which satisfies definite assignment
    // for the code after the block.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all of its descendants; null means no view in the tree
      // carries this ID.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flHonor;
      FlowLayout flHonor = rootView.findViewById(id);
      if (flHonor == null) {
        break missingId;
      }

      id = R.id.flScenic;
      FlowLayout2 flScenic = rootView.findViewById(id);
      if (flScenic == null) {
        break missingId;
      }

      id = R.id.flScenicParent;
      ConstraintLayout flScenicParent = rootView.findViewById(id);
      if (flScenicParent == null) {
        break missingId;
      }

      id = R.id.flstyle;
      FlowLayout flstyle = rootView.findViewById(id);
      if (flstyle == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view NullPointerException.
      ConstraintLayout fmDrawer = (ConstraintLayout) rootView;

      id = R.id.followTvLayout;
      ConstraintLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      MaskImage ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sologan;
      ImageView ivSologan = rootView.findViewById(id);
      if (ivSologan == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llScenic;
      LinearLayout llScenic = rootView.findViewById(id);
      if (llScenic == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      ImageView tvArrowDesc = rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDes;
      EllipsisTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_guider;
      TextView tvFollowGuider = rootView.findViewById(id);
      if (tvFollowGuider == null) {
        break missingId;
      }

      id = R.id.tv_guide_score_detail;
      TextView tvGuideScoreDetail = rootView.findViewById(id);
      if (tvGuideScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = rootView.findViewById(id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here and is the
      // same object already held in fmDrawer.
      return new ActivityLecturerHomepageGoldSayBinding((ConstraintLayout) rootView, appBarLayout,
          civ, clContent, clTitle, clTop, flHonor, flScenic, flScenicParent, flstyle, fmDrawer,
          followTvLayout, ivAvatar, ivBack, ivExpand, ivShare, ivSologan, llFollow, llIntro,
          llScenic, mTabLayout, nameTv, tvArrowDesc, tvCert, tvCity, tvDes, tvFans, tvFen, tvFollow,
          tvFollowGuider, tvGuideScoreDetail, tvListen, tvName2, tvScore, viewFlag, vp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. For example, if tv_city is absent while the twenty-two earlier lookups succeeded,
    // id still holds the tv_city value and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers handling a missing view must catch that type;
    // views after the failing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
