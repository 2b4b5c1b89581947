/*
 * Binds the adapter_item_tour_guide_area layout: a ConstraintLayout root holding a CircleImageView
 * and two TextViews, each exposed as a final public field. The inflate overloads create the view
 * tree and hand it to bind. bind looks up the three views in order and either builds the binding
 * or throws, naming the first absent ID.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterItemTourGuideAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private AdapterItemTourGuideAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTourGuideAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTourGuideAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the inflated root
    // itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_tour_guide_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTourGuideAreaBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AdapterItemTourGuideAreaBinding((ConstraintLayout) rootView, civ, tvName,
          tvStatus);
    }
    // Only a break reaches here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
