/*
 * Binds the views of the activity_lecturer_homepage layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller can inflate the layout through either inflate
 * overload, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by its resource ID in a fixed order. It builds the instance only
 * when every lookup succeeds, and the first absent child stops the search with a
 * NullPointerException naming that ID. Apart from the view references, the object holds no state,
 * and getRoot hands back the root ConstraintLayout.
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
import com.calberel.smy_basemodule.widght.MaskImage;
import com.bratetra.basecomponet.common.view.ViewFollowTextViewLayout;
import com.bratetra.course.R;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityLecturerHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as fmDrawer, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FlowLayout flStyle;

  /**
   * Not a child lookup: bind assigns the root itself here, so anything done through fmDrawer also
   * affects the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout fmDrawer;

  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final MaskImage ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSologan;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final ViewPager vp;

  /**
   * Only stores the references. bind is the sole caller and has already checked every argument for
   * null.
   */
  private ActivityLecturerHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civ,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull FlowLayout flStyle,
      @NonNull ConstraintLayout fmDrawer, @NonNull ViewFollowTextViewLayout followTvLayout,
      @NonNull MaskImage ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCertLogo,
      @NonNull ImageView ivShare, @NonNull ImageView ivSologan, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llIntro, @NonNull TabLayout mTabLayout, @NonNull TextView nameTv,
      @NonNull TextView tvArrowDesc, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvHonor,
      @NonNull TextView tvListen, @NonNull TextView tvName2, @NonNull View viewFlag,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civ = civ;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.flStyle = flStyle;
    this.fmDrawer = fmDrawer;
    this.followTvLayout = followTvLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCertLogo = ivCertLogo;
    this.ivShare = ivShare;
    this.ivSologan = ivSologan;
    this.llFollow = llFollow;
    this.llIntro = llIntro;
    this.mTabLayout = mTabLayout;
    this.nameTv = nameTv;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHonor = tvHonor;
    this.tvListen = tvListen;
    this.tvName2 = tvName2;
    this.viewFlag = viewFlag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind or inflated, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityLecturerHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent. A given parent still supplies layout params for the root, and the
    // view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_lecturer_homepage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every listed ID. Each
   * lookup searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityLecturerHomepageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Success never falls
    // through, because the block ends in a return.
    missingId: {
      id = R.id.appBarLayout;
      // The casts assume the layout's view classes. A view with the right ID but another class
      // throws ClassCastException here, not the NullPointerException below.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = (CircleImageView) rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flStyle;
      FlowLayout flStyle = (FlowLayout) rootView.findViewById(id);
      if (flStyle == null) {
        break missingId;
      }

      // The root view itself is the drawer container.
      ConstraintLayout fmDrawer = (ConstraintLayout) rootView;

      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = (ViewFollowTextViewLayout) rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      MaskImage ivAvatar = (MaskImage) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cert_logo;
      ImageView ivCertLogo = (ImageView) rootView.findViewById(id);
      if (ivCertLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sologan;
      ImageView ivSologan = (ImageView) rootView.findViewById(id);
      if (ivSologan == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = (LinearLayout) rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = (TabLayout) rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = (TextView) rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = (TextView) rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = (TextView) rootView.findViewById(id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view_flag;
      // Kept as a plain View, so a view of any class with this ID is accepted.
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // Last lookup. As with every other ID, a missing view here aborts binding even though all
      // earlier views were found.
      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLecturerHomepageBinding((ConstraintLayout) rootView, appBarLayout, civ,
          clContent, clTitle, clTop, flStyle, fmDrawer, followTvLayout, ivAvatar, ivBack,
          ivCertLogo, ivShare, ivSologan, llFollow, llIntro, mTabLayout, nameTv, tvArrowDesc,
          tvCity, tvDes, tvFans, tvFollow, tvHonor, tvListen, tvName2, viewFlag, vp);
    }
    // Turns the numeric ID into its full resource name. For example, if tv_city is absent, every
    // lookup after it is skipped and id still equals R.id.tv_city. The message then ends with a
    // name of the form package:id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
