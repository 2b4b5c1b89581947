/*
 * Binds the fragment_tour_scope_course_words layout under a ConstraintLayout root: a LinearLayout,
 * an ImageView, a RecyclerView and two TextViews. inflate builds the tree, and bind resolves the
 * five children in order. The binding is constructed only when all five are present; otherwise
 * bind throws with the missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * Every field is final and set once in the private constructor, so the binding stays tied to the
 * tree passed to bind.
 */
public final class FragmentTourScopeCourseWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvTour;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Only bind invokes this, and only after all five lookups returned non-null views.
   */
  private FragmentTourScopeCourseWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStatusView, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvTour, @NonNull TextView tvContext, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.emptyStatusView = emptyStatusView;
    this.ivTop = ivTop;
    this.rvTour = rvTour;
    this.tvContext = tvContext;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourScopeCourseWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourScopeCourseWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; the view is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tour_scope_course_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourScopeCourseWordsBinding bind(@NonNull View rootView) {
    int id;
    // Each check records the failing ID and breaks, so at most one missing view is reported per
    // call even when several are absent.
    missingId: {
      LinearLayout emptyStatusView = rootView.findViewById(R.id.emptyStatusView);
      if (emptyStatusView == null) {
        id = R.id.emptyStatusView;
        break missingId;
      }

      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        id = R.id.iv_top;
        break missingId;
      }

      RecyclerView rvTour = rootView.findViewById(R.id.rv_tour);
      if (rvTour == null) {
        id = R.id.rv_tour;
        break missingId;
      }

      // These IDs use camelCase while others use underscores; each constant must match the
      // layout's ID exactly, or the lookup returns null and bind throws.
      TextView tvContext = rootView.findViewById(R.id.tvContext);
      if (tvContext == null) {
        id = R.id.tvContext;
        break missingId;
      }

      TextView tvShowAll = rootView.findViewById(R.id.tvShowAll);
      if (tvShowAll == null) {
        id = R.id.tvShowAll;
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new FragmentTourScopeCourseWordsBinding((ConstraintLayout) rootView, emptyStatusView,
          ivTop, rvTour, tvContext, tvShowAll);
    }
    // For example, if only tvShowAll is missing, four lookups succeed, id becomes R.id.tvShowAll,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
