/*
 * Binds the dest_must_travel_frag layout, rooted at a ConstraintLayout, to five typed child views.
 * inflate builds the tree and hands its root to bind, which resolves the children by ID in field
 * order. bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent ID.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_destination.R;

public final class DestMustTravelFragBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvShowAll;

  private DestMustTravelFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStatusView, @NonNull RoundedImageView ivTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContext, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.emptyStatusView = emptyStatusView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout
    // parameters while the returned view stays the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dest_must_travel_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelFragBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path; id then still holds the ID of the lookup
    // that came back null, for example R.id.recyclerView if only that view is absent.
    missingId: {
      id = R.id.emptyStatusView;
      LinearLayout emptyStatusView = (LinearLayout) rootView.findViewById(id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // The cast requires the view under iv_top to be a RoundedImageView or a subclass of it.
      RoundedImageView ivTop = (RoundedImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new DestMustTravelFragBinding((ConstraintLayout) rootView, emptyStatusView, ivTop,
          recyclerView, tvContext, tvShowAll);
    }
    // Runs only after a break, so id is set to a real lookup ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
