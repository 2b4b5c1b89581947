/*
 * Wraps the dest_home_destination_area layout: its LinearLayout root, which doubles as cltParent,
 * plus a RecyclerView, the shtv title view and the tv_explan_all text view. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind, which is the sole caller
 * of the private constructor. bind checks the three children in a fixed order and throws at the
 * first absent one.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestHomeDestinationAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final TextView tvExplanAll;

  private DestHomeDestinationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView shtv, @NonNull TextView tvExplanAll) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.shtv = shtv;
    this.tvExplanAll = tvExplanAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeDestinationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeDestinationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root; the parent, if any, still
    // provides layout params.
    View root = inflater.inflate(R.layout.dest_home_destination_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeDestinationAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      // Lookups run in the order recyclerView, shtv, tv_explan_all; for example, if only
      // tv_explan_all is absent, id ends as R.id.tv_explan_all and the exception names that entry.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.tv_explan_all;
      TextView tvExplanAll = rootView.findViewById(id);
      if (tvExplanAll == null) {
        break missingId;
      }

      return new DestHomeDestinationAreaBinding((LinearLayout) rootView, cltParent, recyclerView,
          shtv, tvExplanAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
