/*
 * Binds course_fragment_guider_normal: a ConstraintLayout root with an empty-state
 * ConstraintLayout and its ImageView, a RecyclerView and a ShadowLayout. inflate creates the tree
 * and forwards it to bind, which resolves the four ids in order and throws a NullPointerException
 * naming the first one it cannot find. The binding only holds references and sets no visibility or
 * content on these views.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.course.R;

public final class CourseFragmentGuiderNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final ShadowLayout sl;

  private CourseFragmentGuiderNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivEmptyImg,
      @NonNull RecyclerView rec, @NonNull ShadowLayout sl) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivEmptyImg = ivEmptyImg;
    this.rec = rec;
    this.sl = sl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentGuiderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentGuiderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this layout's root instead of parent; the
    // requested attach is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_guider_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentGuiderNormalBinding bind(@NonNull View rootView) {
    int id;
    // Order is empty_layout, iv_empty_img, rec, sl; the value left in id when the block breaks is
    // the one reported, so a missing rec with sl also missing reports rec.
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

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for this
      // cast.
      return new CourseFragmentGuiderNormalBinding((ConstraintLayout) rootView, emptyLayout,
          ivEmptyImg, rec, sl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
