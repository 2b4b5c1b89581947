/*
 * Binds the adapter_scenic_step layout, a ConstraintLayout root with six required child views: two
 * text labels, two text views at the point position and two plain views above and below it. The
 * inflate overloads inflate the layout and hand it to bind. bind looks up each view by id in a
 * fixed order. The first one missing stops the binding with a NullPointerException that carries
 * its resource name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterScenicStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Plain View, so only generic View methods apply; no text can be set on it.
   */
  @NonNull
  public final View viewBottom;

  /**
   * A TextView despite its name, so it can hold text as well as a background.
   */
  @NonNull
  public final TextView viewPoint;

  @NonNull
  public final TextView viewPointBg;

  @NonNull
  public final View viewTop;

  private AdapterScenicStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull View viewBottom, @NonNull TextView viewPoint,
      @NonNull TextView viewPointBg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewBottom = viewBottom;
    this.viewPoint = viewPoint;
    this.viewPointBg = viewPointBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; only the addView below adds the view,
    // and only when asked.
    View root = inflater.inflate(R.layout.adapter_scenic_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow the order tv_end, tv_start, view_bottom, view_point, view_point_bg, view_top.
    // When view_point is absent, for example, the break leaves id at R.id.view_point even if later
    // views also exist.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_point;
      TextView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.view_point_bg;
      TextView viewPointBg = rootView.findViewById(id);
      if (viewPointBg == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields, and the root is cast to
      // ConstraintLayout.
      return new AdapterScenicStepBinding((ConstraintLayout) rootView, tvEnd, tvStart, viewBottom,
          viewPoint, viewPointBg, viewTop);
    }
    // Turns the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
