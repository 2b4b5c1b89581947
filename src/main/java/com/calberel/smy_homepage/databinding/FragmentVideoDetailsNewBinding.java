/*
 * Holds direct references to the named children of the video details layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each required id under the root and, if one is absent, throws with that id's
 * resource name. bind is the only method that creates instances, and the views stay in final
 * fields for the life of the binding. getRoot exposes the top ConstraintLayout, which the caller
 * places on screen.
 */
package com.calberel.smy_homepage.databinding;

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

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.ViewFollowTextViewLayout;
import com.bratetra.basecomponet.jzvd.MySmyJzvdStd;

public final class FragmentVideoDetailsNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final MySmyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Typed as ImageView, so the view found under ll_car must be an ImageView or a subclass;
   * otherwise the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llCar;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiggCount;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to build an
   * instance; the arguments are stored as given, in field order.
   */
  private FragmentVideoDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clProject, @NonNull ViewFollowTextViewLayout followTvLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgDz, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivProductIcon, @NonNull MySmyJzvdStd jzvdStd,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutShare, @NonNull ImageView llCar, @NonNull LinearLayout llPrice,
      @NonNull TextView tvArrowDesc, @NonNull TextView tvCommentCount, @NonNull TextView tvDes,
      @NonNull TextView tvDiggCount, @NonNull TextView tvMinPrice, @NonNull TextView tvNickname,
      @NonNull TextView tvPlace, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.clHead = clHead;
    this.clProject = clProject;
    this.followTvLayout = followTvLayout;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.ivAvatar = ivAvatar;
    this.ivProductIcon = ivProductIcon;
    this.jzvdStd = jzvdStd;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.llCar = llCar;
    this.llPrice = llPrice;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCommentCount = tvCommentCount;
    this.tvDes = tvDes;
    this.tvDiggCount = tvDiggCount;
    this.tvMinPrice = tvMinPrice;
    this.tvNickname = tvNickname;
    this.tvPlace = tvPlace;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
   * container adds the view; suited to callers that attach it themselves.
   */
  @NonNull
  public static FragmentVideoDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout_ attributes become params for that
   * parent type, and attachToRoot is always false. When attachToParent is true, addView attaches
   * the root afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentVideoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields; if several views are absent, only the first in
   * this order is reported. rootView must be the layout's top ConstraintLayout because the final
   * step casts it to that type.
   */
  @NonNull
  public static FragmentVideoDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned just before each lookup, so after a break it still names the view that came
    // back null. The return inside the block is the only path that skips the throw below.
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = rootView.findViewById(id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = rootView.findViewById(id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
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

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ll_car;
      ImageView llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_digg_count;
      TextView tvDiggCount = rootView.findViewById(id);
      if (tvDiggCount == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast here throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentVideoDetailsNewBinding((ConstraintLayout) rootView, avatarLayout, clHead,
          clProject, followTvLayout, imgBack, imgDz, ivAvatar, ivProductIcon, jzvdStd,
          layoutComment, layoutLike, layoutShare, llCar, llPrice, tvArrowDesc, tvCommentCount,
          tvDes, tvDiggCount, tvMinPrice, tvNickname, tvPlace, tvProductName);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // tv_place is missing, the message ends in id/tv_place instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message is the only place the absent view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
