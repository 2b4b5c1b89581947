/*
 * Holds the views of course_fragment_guider_scenic: under a ConstraintLayout root, a
 * ConstraintLayout empty_layout, an ImageView iv_empty_img, a RecyclerView rec and a ShadowLayout
 * sl. The inflate methods produce the view tree and pass its root to bind. bind resolves the four
 * views in that order and then calls the private constructor, so a built object has all five
 * references set.
 */
package com.calberel.smy_guide.databinding;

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
import com.calberel.smy_guide.R;

public final class CourseFragmentGuiderScenicBinding implements ViewBinding {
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

  private CourseFragmentGuiderScenicBinding(@NonNull ConstraintLayout rootView,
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
  public static CourseFragmentGuiderScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentGuiderScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_fragment_guider_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentGuiderScenicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if empty_layout and iv_empty_img resolve but rec does not, id equals R.id.rec
    // at the break, so the exception names rec and sl is never searched.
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
      // Here sl is looked up by ID rather than taken from the root, so the layout must contain a
      // ShadowLayout with that ID.
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      return new CourseFragmentGuiderScenicBinding((ConstraintLayout) rootView, emptyLayout,
          ivEmptyImg, rec, sl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
