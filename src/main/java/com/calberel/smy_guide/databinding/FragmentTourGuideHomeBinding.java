/*
 * Binds the tour-guide home layout, exposing its ConstraintLayout root, an ImageView and a
 * SwipeRecyclerView. bind treats the root itself as clHomeResearch and looks up the other two by
 * ID, throwing on the first one missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTourGuideHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clHomeResearch;

  @NonNull
  public final ImageView ivLastExam;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentTourGuideHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeResearch, @NonNull ImageView ivLastExam,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clHomeResearch = clHomeResearch;
    this.ivLastExam = ivLastExam;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only when asked keeps the two steps apart; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tour_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourGuideHomeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-ID check is reached.
    ConstraintLayout clHomeResearch = (ConstraintLayout) rootView;

    int id;
    missingId: {
      ImageView ivLastExam = rootView.findViewById(R.id.iv_last_exam);
      if (ivLastExam == null) {
        id = R.id.iv_last_exam;
        break missingId;
      }

      // The search is scoped to this root, so another layout using the same recyclerView ID does
      // not interfere with this lookup.
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      return new FragmentTourGuideHomeBinding((ConstraintLayout) rootView, clHomeResearch,
          ivLastExam, recyclerView);
    }
    // For example, if iv_last_exam is absent, the list is never searched and the message names
    // iv_last_exam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
