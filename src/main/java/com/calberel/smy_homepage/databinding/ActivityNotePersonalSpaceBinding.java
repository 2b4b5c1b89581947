/*
 * Wraps the activity_note_personal_space layout in an object holding its ConstraintLayout root and
 * twenty-seven typed child views. Either inflate overload builds the tree and passes the root to
 * bind, which fetches every id one by one in a fixed order and casts each to its field type. The
 * private constructor is called only when all twenty-seven lookups succeed, so a binding never
 * holds a null view. The first absent id stops the sequence and is reported by name in a
 * NullPointerException.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned once, so a binding keeps pointing at the views of the tree it was
 * bound to; a newly inflated layout needs a new binding.
 */
public final class ActivityNotePersonalSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * civAvatar and civAvatarSmall share the CircleImageView type and are told apart only by their
   * ids, civ_avatar and civ_avatar_small.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatarSmall;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageButton imgXpl;

  /**
   * Typed ImageView here, matching the follow-fans binding but not the live preview binding, which
   * casts its iv_back to LinearLayout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  /**
   * bind casts the view at ll_name to ConstraintLayout, so a view of any other class there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * viewLine, viewLine2 and viewTab are kept as plain View with no cast in bind, so any view class
   * at those ids is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTab;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow the same order as the arguments in bind. With six TextView, four ImageView
   * and four ConstraintLayout parameters, reordering only one side would still compile yet store
   * views in the wrong fields.
   */
  private ActivityNotePersonalSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civAvatarSmall, @NonNull ConstraintLayout clBar,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull ImageButton imgXpl, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull ImageView ivEdit, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout llName, @NonNull CommonTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowBtn, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewTab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.civAvatarSmall = civAvatarSmall;
    this.clBar = clBar;
    this.clContent = clContent;
    this.clTop = clTop;
    this.imgXpl = imgXpl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivEdit = ivEdit;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llName = llName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowBtn = tvFollowBtn;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTab = viewTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePersonalSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePersonalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToRoot false keeps the
    // inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_note_personal_space, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePersonalSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw, with
    // id holding whichever lookup came back null. Later lookups are not attempted, so only one
    // missing id is reported per failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_avatar_small;
      CircleImageView civAvatarSmall = (CircleImageView) rootView.findViewById(id);
      if (civAvatarSmall == null) {
        break missingId;
      }

      id = R.id.clBar;
      ConstraintLayout clBar = (ConstraintLayout) rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      // ImageButton is a subclass of ImageView, but this cast requires an ImageButton, so a plain
      // ImageView at imgXpl would fail.
      ImageButton imgXpl = (ImageButton) rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      // iv_back is cast to ImageView; a view of another class at this id throws ClassCastException
      // rather than being reported as missing.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = (ImageView) rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = (LinearLayout) rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = (ConstraintLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Toolbar here is the androidx appcompat class, not the framework android.widget.Toolbar,
      // and the cast requires that class at this id.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_follow_btn;
      TextView tvFollowBtn = (TextView) rootView.findViewById(id);
      if (tvFollowBtn == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // No cast here, since the field type is View itself.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. The root cast requires bind
      // to receive a ConstraintLayout and fails with ClassCastException otherwise.
      return new ActivityNotePersonalSpaceBinding((ConstraintLayout) rootView, appBarLayout,
          civAvatar, civAvatarSmall, clBar, clContent, clTop, imgXpl, ivBack, ivBg, ivBg2, ivEdit,
          llFans, llFollow, llLike, llName, tabLayout, toolbar, tvContent, tvFans, tvFollow,
          tvFollowBtn, tvLike, tvName, viewLine, viewLine2, viewTab, vp);
    }
    // getResourceName gives the id's package:type/name form; for example, a missing tv_name shows
    // up as a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
