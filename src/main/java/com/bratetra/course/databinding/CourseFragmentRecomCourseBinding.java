/*
 * Binds course_fragment_recom_course: a ConstraintLayout root holding a RecyclerView and an
 * included empty-comment layout, which is exposed as its own LayoutEmptyCommentBinding rather than
 * a plain view. bind finds the include's root by id, binds it through that class, then finds the
 * RecyclerView, throwing a NullPointerException that names the first missing id.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.course.R;

public final class CourseFragmentRecomCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private CourseFragmentRecomCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyCommentBinding emptyCommentLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyCommentLayout = emptyCommentLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentRecomCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentRecomCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_fragment_recom_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentRecomCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_comment_layout;
      // Looked up as a plain View because the included layout is handed to another binding class
      // instead of being cast here.
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Runs before the recyclerview lookup, so any exception it throws leaves this method before
      // recyclerview is checked.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new CourseFragmentRecomCourseBinding((ConstraintLayout) rootView,
          binding_emptyCommentLayout, recyclerview);
    }
    // id is either empty_comment_layout or recyclerview here, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
