/*
 * Binds the home_head_course_item layout: a ConstraintLayout root holding one ImageView and four
 * TextViews. inflate creates the tree without letting the inflater attach it, optionally adds it
 * to parent, then calls bind. bind looks up the five children in the order img, tvContext,
 * tv_course_num, tvSencount, tvTitle and builds the binding only if all are found.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvSencount;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvContext,
      @NonNull TextView tvCourseNum, @NonNull TextView tvSencount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvContext = tvContext;
    this.tvCourseNum = tvCourseNum;
    this.tvSencount = tvSencount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the inflated root rather than
    // parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.home_head_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to that view's id. For example, if tvSencount is
    // absent, the three earlier lookups have succeeded and the error names tvSencount.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvSencount;
      TextView tvSencount = rootView.findViewById(id);
      if (tvSencount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private constructor; both casts yield the same
      // object.
      return new HomeHeadCourseItemBinding((ConstraintLayout) rootView, img, layoutMain, tvContext,
          tvCourseNum, tvSencount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
