/*
 * Binds the course_fragment_course_intro layout, whose root is a NestedScrollView containing an
 * authors LinearLayout and a WebView. inflate builds the tree and hands it to bind, which finds
 * both children by id and throws a NullPointerException naming the first absent one.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseFragmentCourseIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAuthors;

  @NonNull
  public final WebView webView;

  private CourseFragmentCourseIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAuthors, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAuthors = llAuthors;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the NestedScrollView itself; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.course_fragment_course_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseIntroBinding bind(@NonNull View rootView) {
    int id;
    // ll_authors is checked before web_view, so when both are missing the message reports
    // ll_authors.
    missingId: {
      id = R.id.ll_authors;
      LinearLayout llAuthors = rootView.findViewById(id);
      if (llAuthors == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Any root that is not a NestedScrollView fails this cast with ClassCastException.
      return new CourseFragmentCourseIntroBinding((NestedScrollView) rootView, llAuthors, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
