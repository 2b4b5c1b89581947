/*
 * Binds the course_fragment_offline layout, rooted in a ConstraintLayout, to typed fields for
 * emptyLayout, ivEmptyImg and a RecyclerView. The inflate overloads build the tree and pass its
 * root to bind. bind finds all three views by id before it calls the private constructor, so an
 * instance never holds a null field.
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

import com.calberel.smy_guide.R;

public final class CourseFragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final RecyclerView rv;

  private CourseFragmentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView ivEmptyImg,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivEmptyImg = ivEmptyImg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind, while a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.course_fragment_offline, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of the block with id still holding the missing id; success
    // returns from inside the block and skips the throw.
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new CourseFragmentOfflineBinding((ConstraintLayout) rootView, emptyLayout, ivEmptyImg,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
