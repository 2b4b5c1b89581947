/*
 * Binds course_fragment_guider_fm, a ConstraintLayout root with a ConstraintLayout empty_layout
 * and an ImageView iv_empty_img. Either inflate path ends in bind, which finds both views by ID
 * and stores them, along with the root, in final fields that callers read.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class CourseFragmentGuiderFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyImg;

  private CourseFragmentGuiderFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentGuiderFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentGuiderFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, not the parent; the parent only
    // lends layout params, and the addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_guider_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentGuiderFmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // empty_layout is checked before iv_empty_img, so a layout lacking both reports empty_layout.
    missingId: {
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = rootView.findViewById(id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CourseFragmentGuiderFmBinding((ConstraintLayout) rootView, emptyLayout,
          ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
