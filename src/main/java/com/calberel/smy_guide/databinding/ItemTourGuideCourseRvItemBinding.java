/*
 * Binds the views of the course list item layout. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind looks up each required
 * child by id and stores it in a final field. Lookups run in a fixed order, and the first absent
 * view ends binding with a NullPointerException naming that id's resource. A caller therefore
 * either gets every field filled or no binding at all.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideCourseRvItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout picFl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  private ItemTourGuideCourseRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView courseNameTv, @NonNull ImageView iv, @NonNull ConstraintLayout picFl,
      @NonNull TextView priceTv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv) {
    this.rootView = rootView;
    this.courseNameTv = courseNameTv;
    this.iv = iv;
    this.picFl = picFl;
    this.priceTv = priceTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideCourseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideCourseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_tour_guide_course_rv_item, parent, false);
    // attachToParent true needs a non-null parent; with parent null the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideCourseRvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.courseNameTv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.picFl;
      ConstraintLayout picFl = rootView.findViewById(id);
      if (picFl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag1Tv;
      TextView tag1Tv = rootView.findViewById(id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag2Tv;
      TextView tag2Tv = rootView.findViewById(id);
      if (tag2Tv == null) {
        break missingId;
      }

      return new ItemTourGuideCourseRvItemBinding((FrameLayout) rootView, courseNameTv, iv, picFl,
          priceTv, tag1Tv, tag2Tv);
    }
    // Reached only through a break, when id holds the first lookup that returned null;
    // getResourceName turns it into the full resource name, including the package, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
