/*
 * Wraps the dest_home_destination_area_city layout, whose views have the same ids and types as
 * those of DestHomeDestinationAreaBinding but come from a separate layout resource. Callers obtain
 * it through inflate, which inflates, optionally attaches and then binds, or through bind on an
 * existing root. bind casts the root to LinearLayout for both rootView and cltParent, then
 * requires recyclerView, shtv and tv_explan_all below it.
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

public final class DestHomeDestinationAreaCityBinding implements ViewBinding {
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

  private DestHomeDestinationAreaCityBinding(@NonNull LinearLayout rootView,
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
  public static DestHomeDestinationAreaCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeDestinationAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_destination_area_city, parent, false);
    if (attachToParent) {
      // Attachment happens only here, after inflation; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeDestinationAreaCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The root is both rootView and cltParent; a root of any other type throws
      // ClassCastException before any child lookup.
      LinearLayout cltParent = (LinearLayout) rootView;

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

      return new DestHomeDestinationAreaCityBinding((LinearLayout) rootView, cltParent,
          recyclerView, shtv, tvExplanAll);
    }
    // getResourceName turns the recorded int id back into its resource name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
