/*
 * Wraps a layout with a ConstraintLayout root that holds a LinearLayout, a RecyclerView and a
 * SmyHomeTitleView, and exposes them as final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind resolves the three children in
 * a fixed order and fails on the first one that is absent, so a returned binding never carries a
 * null view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class HeaderHomeTourGuideHotGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clHotGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Private so that bind is the single entry point; every argument reaching here has passed bind's
   * null checks.
   */
  private HeaderHomeTourGuideHotGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clHotGroup, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clHotGroup = clHotGroup;
    this.recyclerView = recyclerView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTourGuideHotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTourGuideHotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the LayoutParams built from
    // parent. It also means attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.header_home_tour_guide_hot_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTourGuideHotGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_hot_group;
      LinearLayout clHotGroup = rootView.findViewById(id);
      if (clHotGroup == null) {
        break missingId;
      }

      // R.id.recyclerView is also used by other layouts, but findViewById searches only this root
      // and its descendants, so it resolves to the list inside this header.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new HeaderHomeTourGuideHotGroupBinding((ConstraintLayout) rootView, clHotGroup,
          recyclerView, stv);
    }
    // Because lookups stop at the first miss, later views are never checked. For example, if
    // cl_hot_group is found but recyclerView is not, id is R.id.recyclerView, stv is never tried,
    // and only recyclerView's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
