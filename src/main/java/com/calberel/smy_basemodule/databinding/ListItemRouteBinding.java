/*
 * Gives typed access to the list_item_route views: a ConstraintLayout root, three TextViews and a
 * plain View. bind checks each lookup in order. It either returns a complete binding or throws
 * naming the first ID it could not find.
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

public final class ListItemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewFlag;

  private ListItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvName, @NonNull TextView tvSpotCount, @NonNull TextView tvTime,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvName = tvName;
    this.tvSpotCount = tvSpotCount;
    this.tvTime = tvTime;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists, so no missing-ID error can come first.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view_flag is declared as View, so a widget of any type with this ID satisfies the lookup.
      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      return new ListItemRouteBinding((ConstraintLayout) rootView, cl, tvName, tvSpotCount, tvTime,
          viewFlag);
    }
    // Reached only by a break, so id is the one whose lookup returned null. For example, a missing
    // tv_time leaves id at R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
