/*
 * Binds the views of the note video detail layout to typed fields, so callers can reach each view
 * without looking it up again. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes a root it has already inflated straight to bind.
 * bind finds every required view by ID under the root, casts each one to its declared type and
 * hands them all to the private constructor. If any lookup returns null, bind throws instead of
 * building a partial object. The built instance holds only final references to the views found at
 * bind time.
 */
package com.calberel.smy_destination.databinding;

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

import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final field for each required view. rootView stays private and is exposed through
 * getRoot, while the child views are public for direct use.
 */
public final class ActivityNoteVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TagFlowLayout flowLayoutScenic;

  @NonNull
  public final LinearLayout followTvLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideoCommnet;

  /**
   * Typed as MySmyJzvdStd, so if the view under this ID is of another class, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MySmyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUserBehavior;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsAttention;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlaceTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found. The constructor itself checks nothing and just stores the references.
   */
  private ActivityNoteVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull TagFlowLayout flowLayoutScenic,
      @NonNull LinearLayout followTvLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideoCommnet, @NonNull MySmyJzvdStd jzvdStd,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutUserBehavior, @NonNull TextView tvArrowDesc,
      @NonNull TextView tvCate, @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvIsAttention, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPlaceTime) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.flowLayoutScenic = flowLayoutScenic;
    this.followTvLayout = followTvLayout;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivVideoCommnet = ivVideoCommnet;
    this.jzvdStd = jzvdStd;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.layoutUserBehavior = layoutUserBehavior;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCate = tvCate;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvIsAttention = tvIsAttention;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPlaceTime = tvPlaceTime;
  }

  /**
   * Returns the same root view that bind received, already cast to ConstraintLayout, so callers
   * can add it to a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false here, so bind always receives the layout's own root rather than the parent, and
    // any attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_note_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even when several are absent.
      id = R.id.avatarLayout;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class makes the cast throw ClassCastException.
      FrameLayout avatarLayout = (FrameLayout) rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout_scenic;
      TagFlowLayout flowLayoutScenic = (TagFlowLayout) rootView.findViewById(id);
      if (flowLayoutScenic == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      LinearLayout followTvLayout = (LinearLayout) rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video_commnet;
      ImageView ivVideoCommnet = (ImageView) rootView.findViewById(id);
      if (ivVideoCommnet == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MySmyJzvdStd jzvdStd = (MySmyJzvdStd) rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = (LinearLayout) rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = (LinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = (LinearLayout) rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_user_behavior;
      LinearLayout layoutUserBehavior = (LinearLayout) rootView.findViewById(id);
      if (layoutUserBehavior == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = (TextView) rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = (TextView) rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = (TextView) rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_isAttention;
      TextView tvIsAttention = (TextView) rootView.findViewById(id);
      if (tvIsAttention == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_place_time;
      TextView tvPlaceTime = (TextView) rootView.findViewById(id);
      if (tvPlaceTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root's own type is not checked until this
      // cast, so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityNoteVideoDetailBinding((ConstraintLayout) rootView, avatarLayout,
          flowLayoutScenic, followTvLayout, imgBack, ivAvatar, ivCollect, ivLike, ivVideoCommnet,
          jzvdStd, layoutCollect, layoutComment, layoutLike, layoutShare, layoutUserBehavior,
          tvArrowDesc, tvCate, tvCollectCount, tvCommentCount, tvContent, tvIsAttention,
          tvLikeCount, tvNickname, tvPlaceTime);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so an absent
    // tv_nickname, for example, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: there is no fallback, and no binding object is ever returned for a
    // layout that lacks any of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
