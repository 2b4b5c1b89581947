/*
 * Binds the personal detail layout to a RecyclerView and an apply TextView under a LinearLayout
 * root, which also serves as the drawer field. Use inflate to build and bind the layout in one
 * step, or bind on a view already inflated from the same layout.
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

public final class ActivityTourPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApply;

  private ActivityTourPersonalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull RecyclerView rv, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.rv = rv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_tour_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourPersonalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // drawer is the root itself, not a child lookup, so it shares identity with getRoot() and
      // only the cast can fail here, with ClassCastException for a non-LinearLayout root.
      LinearLayout drawer = (LinearLayout) rootView;

      // rv is checked before tv_apply, so if both are missing, only rv is named in the exception.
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

      return new ActivityTourPersonalDetailBinding((LinearLayout) rootView, drawer, rv, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
