/*
 * Wraps the inflated course_activity_teacher_homepage layout in an object that holds typed
 * references to its root ConstraintLayout and twenty-five child views, so callers reach them
 * through fields instead of repeated lookups. Callers either use inflate, which creates the view
 * tree and forwards it to bind, or pass an already inflated view to bind directly. bind looks up
 * each child id in a fixed order and either builds the instance or throws as soon as one id is not
 * found. All fields are final and set once in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseActivityTeacherHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout labelFl;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthentic;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvListenerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null before calling it.
   */
  private CourseActivityTeacherHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookTv, @NonNull ConstraintLayout cltTitle, @NonNull ImageView imgBack,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivIconFollow,
      @NonNull ImageView ivShare, @NonNull FrameLayout labelFl, @NonNull CardView layoutMain,
      @NonNull LinearLayout llFollow, @NonNull RecyclerView rec, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthentic, @NonNull TextView tvCourseNum,
      @NonNull TextView tvDesc, @NonNull TextView tvFanNum, @NonNull TextView tvFollow,
      @NonNull TextView tvListenerNum, @NonNull TextView tvName, @NonNull TextView tvSlogan,
      @NonNull TextView tvTag, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.bookTv = bookTv;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivIconFollow = ivIconFollow;
    this.ivShare = ivShare;
    this.labelFl = labelFl;
    this.layoutMain = layoutMain;
    this.llFollow = llFollow;
    this.rec = rec;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAuthentic = tvAuthentic;
    this.tvCourseNum = tvCourseNum;
    this.tvDesc = tvDesc;
    this.tvFanNum = tvFanNum;
    this.tvFollow = tvFollow;
    this.tvListenerNum = tvListenerNum;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.tvTag = tvTag;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static CourseActivityTeacherHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityTeacherHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the inflater returns
    // the new root rather than the parent, which is what bind needs. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.course_activity_teacher_homepage, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails on null; the
    // one-argument overload passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, for example one inflated elsewhere;
   * the root itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CourseActivityTeacherHomepageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; the first missing id stops the lookup, so later ids are not checked. For example, if
    // tv_desc is absent, id still equals R.id.tv_desc and the message reports that name even if
    // tv_fan_num is also missing.
    missingId: {
      id = R.id.bookTv;
      // findViewById is generic, so each assignment casts the result; a view with the right id but
      // a different class throws ClassCastException rather than reaching the null check.
      TextView bookTv = rootView.findViewById(id);
      if (bookTv == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_follow;
      ImageView ivIconFollow = rootView.findViewById(id);
      if (ivIconFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.labelFl;
      FrameLayout labelFl = rootView.findViewById(id);
      if (labelFl == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CardView layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authentic;
      TextView tvAuthentic = rootView.findViewById(id);
      if (tvAuthentic == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = rootView.findViewById(id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_listener_num;
      TextView tvListenerNum = rootView.findViewById(id);
      if (tvListenerNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view.
      return new CourseActivityTeacherHomepageBinding((ConstraintLayout) rootView, bookTv,
          cltTitle, imgBack, ivAvatar, ivBg, ivIconFollow, ivShare, labelFl, layoutMain, llFollow,
          rec, scrollView, toolbar, tvAuthentic, tvCourseNum, tvDesc, tvFanNum, tvFollow,
          tvListenerNum, tvName, tvSlogan, tvTag, tvText1, tvText2, tvText3);
    }
    // Converts the last attempted id into its resource name so the exception names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
