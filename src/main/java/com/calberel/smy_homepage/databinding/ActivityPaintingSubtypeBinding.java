/*
 * Holds typed references to the views of the painting subtype screen. inflate builds the view tree
 * from R.layout.activity_painting_subtype and passes its root to bind. bind looks up the search
 * field, the grid, the delete-search icon and the search frame by id, then stores them in final
 * fields. Once an instance exists, every field is non-null, so callers can use them without
 * further lookups. getRoot returns the CoordinatorLayout to set as content.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.LazyGridView;

public final class ActivityPaintingSubtypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LazyGridView gvType;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final FrameLayout layoutSearch;

  private ActivityPaintingSubtypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull LazyGridView gvType, @NonNull ImageView ivDeleteSearch,
      @NonNull FrameLayout layoutSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gvType = gvType;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so that it returns the inflated root rather than
    // the parent; the attach below is done by hand, and bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_painting_subtype, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gv_type;
      LazyGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaintingSubtypeBinding((CoordinatorLayout) rootView, etSearch, gvType,
          ivDeleteSearch, layoutSearch);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, for example
    // ending in id/gv_type, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
