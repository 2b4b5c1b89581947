/*
 * Wraps the adapter_tour_guide_course_rv_title layout, a RelativeLayout root holding a title
 * TextView and a line View. The inflate methods hand the inflated root to bind, which finds both
 * children by id. bind returns the binding only when both exist and otherwise throws, naming the
 * missing one.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterTourGuideCourseRvTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private AdapterTourGuideCourseRvTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourGuideCourseRvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourGuideCourseRvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached, so the inflater returns the RelativeLayout itself; addView
    // then attaches it only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tour_guide_course_rv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourGuideCourseRvTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view with another root type throws
      // ClassCastException after both lookups pass.
      return new AdapterTourGuideCourseRvTitleBinding((RelativeLayout) rootView, tvTitle, viewLine);
    }
    // tv_title is checked before view_line, so when both are missing the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
