/*
 * Connects the adapter_home_research_menu layout, rooted in a LinearLayout, to a RecyclerView and
 * an SmyRecyclerViewIndicator. inflate creates the layout and passes its root to bind. bind looks
 * both views up by id and either returns the holder or throws naming the missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator;
import com.calberel.smy_homepage.R;

/**
 * @see ViewBinding
 */
public final class AdapterHomeResearchMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmyRecyclerViewIndicator indicator;

  @NonNull
  public final RecyclerView rv;

  private AdapterHomeResearchMenuBinding(@NonNull LinearLayout rootView,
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
  public static AdapterHomeResearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeResearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_research_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeResearchMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: indicator is checked before rv, so if both are missing the
    // message names indicator.
    missingId: {
      id = R.id.indicator;
      SmyRecyclerViewIndicator indicator = (SmyRecyclerViewIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type ends in
      // ClassCastException after both lookups succeed.
      return new AdapterHomeResearchMenuBinding((LinearLayout) rootView, indicator, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
