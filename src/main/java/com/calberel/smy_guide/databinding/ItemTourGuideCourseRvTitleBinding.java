/*
 * Binds the course title item layout, a LinearLayout root holding a RecyclerView and a spacer
 * view. inflate builds the tree, and bind fills both fields or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideCourseRvTitleBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the given view to LinearLayout, so only a root of that
   * type fits.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewSpace;

  private ItemTourGuideCourseRvTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.rv = rv;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideCourseRvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideCourseRvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from returning the parent; attaching, when asked, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tour_guide_course_rv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideCourseRvTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The layout id is view_space with an underscore, while the field is named viewSpace.
      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemTourGuideCourseRvTitleBinding((LinearLayout) rootView, rv, viewSpace);
    }
    // id still holds the id whose lookup failed, either rv or view_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
