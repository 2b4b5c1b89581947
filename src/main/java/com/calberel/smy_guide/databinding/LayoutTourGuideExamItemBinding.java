/*
 * Wraps the layout_tour_guide_exam_item tree, whose FrameLayout root contains the RecyclerView
 * looked up by id rv. inflate builds the tree and hands it to bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class LayoutTourGuideExamItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with findViewById, so it may sit at any depth below the FrameLayout root; this class
   * never sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  private LayoutTourGuideExamItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTourGuideExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTourGuideExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own FrameLayout root is returned, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.layout_tour_guide_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTourGuideExamItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after rv was found, so a wrong root type shows up as
      // ClassCastException rather than as a missing view.
      return new LayoutTourGuideExamItemBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
