/*
 * Binds the adapter_item_tour_push_point layout, a FrameLayout root holding two plain Views found
 * by view_normal and view_select. Inflation from either overload ends in bind, which returns a
 * binding only when both are present.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemTourPushPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewNormal;

  @NonNull
  public final View viewSelect;

  private AdapterItemTourPushPointBinding(@NonNull FrameLayout rootView,
      @NonNull View viewNormal, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.viewNormal = viewNormal;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTourPushPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater nothing to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTourPushPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_tour_push_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTourPushPointBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_normal;
      // Both fields are typed as View, so any kind of widget with these IDs satisfies the lookups.
      View viewNormal = rootView.findViewById(id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AdapterItemTourPushPointBinding((FrameLayout) rootView, viewNormal, viewSelect);
    }
    // Reached only on a break, with id naming whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
