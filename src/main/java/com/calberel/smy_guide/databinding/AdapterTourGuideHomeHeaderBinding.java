/*
 * Gives typed access to the adapter_tour_guide_home_header layout, a LinearLayout holding a
 * SmyRecyclerViewIndicator and a RecyclerView. inflate creates the view tree and passes it to
 * bind, or a caller can bind an existing root directly. bind looks up indicator and then rv and
 * builds the binding only if both are present.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator;
import com.calberel.smy_guide.R;

public final class AdapterTourGuideHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmyRecyclerViewIndicator indicator;

  @NonNull
  public final RecyclerView rv;

  private AdapterTourGuideHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SmyRecyclerViewIndicator indicator, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourGuideHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root gets no container-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourGuideHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root for bind. When
    // attachToParent is true the root is added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_tour_guide_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourGuideHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      SmyRecyclerViewIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Both children were found, and the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new AdapterTourGuideHomeHeaderBinding((LinearLayout) rootView, indicator, rv);
    }
    // id is the last one assigned, so it names indicator or rv, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
