/*
 * Wraps the item_tour_guide_exam_item layout, whose root view is itself a RecyclerView, so the
 * binding exposes that one view both as the root and as rv. Callers either inflate through the
 * static methods or pass an already inflated view to bind.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideExamItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemTourGuideExamItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tour_guide_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideExamItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; rv and the root are
    // the same object.
    RecyclerView rv = (RecyclerView) rootView;

    return new ItemTourGuideExamItemBinding((RecyclerView) rootView, rv);
  }
}
