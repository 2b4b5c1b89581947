/*
 * Binds the course_item_chapter_section layout: a ConstraintLayout root holding a CardView, a
 * RecyclerView and a title TextView. inflate builds the tree and passes it to bind. bind looks up
 * the three children in order and throws NullPointerException with the resource name of the first
 * one missing. A returned instance therefore holds non-null references to all three children and
 * the root.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseItemChapterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private CourseItemChapterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutCard, @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the new root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params without attaching it. attachToParent
    // then decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_chapter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChapterSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id set to that child's id. If layoutCard and recyclerview
    // are found but tv_title is not, the error names tv_title.
    missingId: {
      id = R.id.layoutCard;
      CardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CourseItemChapterSectionBinding((ConstraintLayout) rootView, layoutCard,
          recyclerview, tvTitle);
    }
    // Turns the failing id into its resource name. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
