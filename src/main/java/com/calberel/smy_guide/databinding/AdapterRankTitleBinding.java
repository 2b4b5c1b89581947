/*
 * Wraps the adapter_rank_title layout, a LinearLayout root holding one RecyclerView. inflate feeds
 * the new tree to bind. bind returns the binding once that RecyclerView is found and throws naming
 * its id otherwise.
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

import com.calberel.smy_guide.R;

public final class AdapterRankTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topTitleRv;

  private AdapterRankTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topTitleRv) {
    this.rootView = rootView;
    this.topTitleRv = topTitleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent makes the addView below
    // run and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_rank_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankTitleBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The only lookup is topTitleRv, so a failure always reports that id.
    missingId: {
      id = R.id.topTitleRv;
      RecyclerView topTitleRv = rootView.findViewById(id);
      if (topTitleRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new AdapterRankTitleBinding((LinearLayout) rootView, topTitleRv);
    }
    // Builds the message from the id's resource name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
