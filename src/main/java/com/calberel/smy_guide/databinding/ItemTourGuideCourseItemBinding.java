/*
 * Binds the item_tour_guide_course_item layout, which exposes only its LinearLayout root and no
 * child fields, so bind just null-checks and casts the view it receives.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTourGuideCourseItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tour_guide_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideCourseItemBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is what keeps a null out of the @NonNull root
    // field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException; no children
    // are looked up, so no id can be reported missing.
    return new ItemTourGuideCourseItemBinding((LinearLayout) rootView);
  }
}
