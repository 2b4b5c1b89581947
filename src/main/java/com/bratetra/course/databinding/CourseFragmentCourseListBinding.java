/*
 * Binds course_fragment_course_list, a layout whose root is itself the RecyclerView, so no child
 * lookup is needed and bind only checks and casts the root.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseFragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rec;

  private CourseFragmentCourseListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseListBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call happens here that would
    // otherwise fail on a null root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rec and the private root refer to the same object, so getRoot() and rec are interchangeable;
    // a root of any other class throws ClassCastException here.
    RecyclerView rec = (RecyclerView) rootView;

    return new CourseFragmentCourseListBinding((RecyclerView) rootView, rec);
  }
}
