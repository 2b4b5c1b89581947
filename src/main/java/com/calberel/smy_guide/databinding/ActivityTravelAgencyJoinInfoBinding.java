/*
 * Wraps the join-info layout, whose root is a LinearLayout, and exposes its RecyclerView and apply
 * TextView as final fields. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the holder or throws naming the first id it could not find. Callers set
 * getRoot as the screen's content and then reach the two children through the fields.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTravelAgencyJoinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApply;

  private ActivityTravelAgencyJoinInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelAgencyJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAgencyJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the attach
    // happens in the next step. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_travel_agency_join_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAgencyJoinInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must receive
      // the root of this layout and not one of its children.
      return new ActivityTravelAgencyJoinInfoBinding((LinearLayout) rootView, rv, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
