/*
 * Builds a holder for the course_guider_list_rank_new layout, with one non-null field per named
 * child plus the root. Callers get an instance from inflate, which creates the views and then
 * delegates, or from bind on a root they already have. The lookups in bind run in a fixed order
 * and stop at the first absent child. That child is reported through a NullPointerException whose
 * message carries its resource name. Fields are final and set once in the private constructor, so
 * an instance always points at the same views.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseGuiderListRankNewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSlogan;

  private CourseGuiderListRankNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRank,
      @NonNull ConstraintLayout layoutLeft, @NonNull TextView tvFan, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.layoutLeft = layoutLeft;
    this.tvFan = tvFan;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGuiderListRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGuiderListRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The manual
    // addView then does the attaching, which keeps the returned root the inflated view itself
    // rather than the parent. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.course_guider_list_rank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGuiderListRankNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block acts as an early exit: any break skips the constructor call and falls
    // through to the error path with id pointing at the child that was not found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = rootView.findViewById(id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // This is the last required child. If the first six lookups succeed but this one returns
      // null, the error message names tv_slogan.
      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root is cast unchecked. A root of any other type raises ClassCastException here, after
      // every child was found.
      return new CourseGuiderListRankNewBinding((ConstraintLayout) rootView, ivAvatar, ivRank,
          layoutLeft, tvFan, tvName, tvRank, tvSlogan);
    }
    // Converting the id to its resource name gives a readable message. An id unknown to the root's
    // Resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
