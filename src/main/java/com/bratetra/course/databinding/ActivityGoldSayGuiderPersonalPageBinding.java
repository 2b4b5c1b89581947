/*
 * Holds typed references to the views of the guider personal-page layout, whose root is a
 * FrameLayout. The inflate methods inflate R.layout.activity_gold_say_guider_personal_page and
 * pass the root to bind, and bind can also be called on an existing tree. bind looks up nineteen
 * child views by id in a fixed order and builds the object only if all of them are found.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.basecomponet.common.view.ViewFollowTextViewLayout;
import com.bratetra.course.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivityGoldSayGuiderPersonalPageBinding implements ViewBinding {
  /**
   * The layout's root, which is never looked up by id, only cast in bind. That cast runs after all
   * nineteen lookups succeed, so a root that is not a FrameLayout fails with ClassCastException at
   * that late point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvArrowDesc;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvGuideScoreDetail;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores references only. bind has already confirmed that every argument is non-null before
   * calling this.
   */
  private ActivityGoldSayGuiderPersonalPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull FlowLayout flowLayout,
      @NonNull ViewFollowTextViewLayout followTvLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBadge,
      @NonNull LinearLayout layoutShare, @NonNull TextView nameTv, @NonNull RecyclerView rv,
      @NonNull TabLayout tableLayout, @NonNull TextView tvArrowDesc,
      @NonNull TextView tvCourseNum, @NonNull TextView tvDes, @NonNull TextView tvDesc,
      @NonNull TextView tvFen, @NonNull TextView tvGuideScoreDetail, @NonNull TextView tvScore,
      @NonNull TextView tvText3, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flowLayout = flowLayout;
    this.followTvLayout = followTvLayout;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.layoutBadge = layoutBadge;
    this.layoutShare = layoutShare;
    this.nameTv = nameTv;
    this.rv = rv;
    this.tableLayout = tableLayout;
    this.tvArrowDesc = tvArrowDesc;
    this.tvCourseNum = tvCourseNum;
    this.tvDes = tvDes;
    this.tvDesc = tvDesc;
    this.tvFen = tvFen;
    this.tvGuideScoreDetail = tvGuideScoreDetail;
    this.tvScore = tvScore;
    this.tvText3 = tvText3;
    this.vp = vp;
  }

  /**
   * Returns the FrameLayout given to bind, the view that callers show or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent LayoutParams and is not attached to anything.
   */
  @NonNull
  public static ActivityGoldSayGuiderPersonalPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGoldSayGuiderPersonalPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout root rather than
    // parent. parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_gold_say_guider_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing-view exception can leave the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants and casts the result to the local type. A
   * wrong class under a right id gives ClassCastException rather than the missing-view message.
   * The first null ends the search, so only that id is reported.
   */
  @NonNull
  public static ActivityGoldSayGuiderPersonalPageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // Breaking out of this block is the only path to the throw. Falling off the last check reaches
    // the return.
    missingId: {
      // backIv is checked first and vp last. If both are absent, only backIv is named in the
      // exception.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // The view under this id must be a ViewFollowTextViewLayout or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = rootView.findViewById(id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvArrowDesc;
      TextView tvArrowDesc = rootView.findViewById(id);
      if (tvArrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_guide_score_detail;
      TextView tvGuideScoreDetail = rootView.findViewById(id);
      if (tvGuideScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast is the last check that can still
      // fail.
      return new ActivityGoldSayGuiderPersonalPageBinding((FrameLayout) rootView, backIv, flowLayout,
          followTvLayout, ivAvatar, ivShare, layoutBadge, layoutShare, nameTv, rv, tableLayout,
          tvArrowDesc, tvCourseNum, tvDes, tvDesc, tvFen, tvGuideScoreDetail, tvScore, tvText3, vp);
    }
    // id holds the failing lookup's id. The resulting message reads like "Missing required view
    // with ID: com.bratetra.course:id/backIv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never get a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
