/*
 * Holds typed references to the item_explain_course_guide_rv layout. Its ConstraintLayout root
 * contains the goIv and iv_cover ImageViews plus the tv_name and tv_short_brief TextViews. Both
 * inflate overloads end in bind, which looks up the four children in that order. It returns a
 * binding holding them, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemExplainCourseGuideRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortBrief;

  private ItemExplainCourseGuideRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goIv, @NonNull ImageView ivCover, @NonNull TextView tvName,
      @NonNull TextView tvShortBrief) {
    this.rootView = rootView;
    this.goIv = goIv;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvShortBrief = tvShortBrief;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainCourseGuideRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainCourseGuideRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent only provides layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_explain_course_guide_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainCourseGuideRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the view that
      // was absent.
      id = R.id.goIv;
      ImageView goIv = (ImageView) rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_short_brief;
      TextView tvShortBrief = (TextView) rootView.findViewById(id);
      if (tvShortBrief == null) {
        break missingId;
      }

      // The root is cast only once all four children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-id error.
      return new ItemExplainCourseGuideRvBinding((ConstraintLayout) rootView, goIv, ivCover, tvName,
          tvShortBrief);
    }
    // Example: if goIv and iv_cover exist but tv_name does not, id is R.id.tv_name and the message
    // ends with package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
