/*
 * Binds the fourteen required views of the activity_novice_village_video layout, including a
 * MySmyJzvdStd view, avatar, like and comment groups with their count texts, and nickname and
 * content texts. Both inflate overloads funnel into bind, which looks the views up in field order,
 * stops at the first ID that findViewById cannot resolve, and reports it in a
 * NullPointerException. Only when all fourteen are present does the private constructor run, so a
 * returned binding never holds a null field. The root is a ConstraintLayout, and getRoot returns
 * it unchanged.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd;

public final class ActivityNoviceVillageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final: callers read them directly, and they cannot be repointed after
   * construction.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final LinearLayout followTvLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideoCommnet;

  /**
   * Declared with the MySmyJzvdStd type, so the view under the jzvdStd ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MySmyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutUserBehavior;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow the lookup order in bind; the two lists must stay aligned because several
   * share a type and a swap would still compile.
   */
  private ActivityNoviceVillageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull LinearLayout followTvLayout,
      @NonNull ImageView imgBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideoCommnet, @NonNull MySmyJzvdStd jzvdStd,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutUserBehavior, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.followTvLayout = followTvLayout;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivVideoCommnet = ivVideoCommnet;
    this.jzvdStd = jzvdStd;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutUserBehavior = layoutUserBehavior;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceVillageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceVillageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attachment is handled below, so the value returned here is this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_novice_village_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceVillageVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      LinearLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video_commnet;
      ImageView ivVideoCommnet = rootView.findViewById(id);
      if (ivVideoCommnet == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      // The assignment casts findViewById's generic result, so a mismatched view type throws
      // ClassCastException instead of taking the missing-ID path.
      MySmyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_user_behavior;
      LinearLayout layoutUserBehavior = rootView.findViewById(id);
      if (layoutUserBehavior == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point; the cast of rootView is the last check
      // and throws ClassCastException for a non-ConstraintLayout root.
      return new ActivityNoviceVillageVideoBinding((ConstraintLayout) rootView, avatarLayout,
          followTvLayout, imgBack, ivAvatar, ivLike, ivVideoCommnet, jzvdStd, layoutComment,
          layoutLike, layoutUserBehavior, tvCommentCount, tvContent, tvLikeCount, tvNickname);
    }
    // Reached only through a break, so id names the first missing view: if only iv_video_commnet
    // were absent, the first five lookups pass and id stays at R.id.iv_video_commnet, whose full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
