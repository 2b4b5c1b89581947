/*
 * Binds the exam list item layout, a LinearLayout root with an ImageView and a name TextView, and
 * checks the root argument itself before any lookup.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideExamRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemTourGuideExamRvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added to it only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_tour_guide_exam_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with the message "rootView", before findViewById would fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // The first null lookup jumps past the return to the error path below, keeping id set to that
    // view's id.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemTourGuideExamRvItemBinding((LinearLayout) rootView, iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
