/*
 * Inflates the item_home_destination_area layout and exposes its ConstraintLayout root along with
 * an ImageView and a TextView. The inflate overloads create the tree and defer to bind. bind casts
 * the root first and then requires img and tv_city, throwing on the first one it cannot find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ItemHomeDestinationAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root again: bind assigns it from a cast of rootView, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCity;

  private ItemHomeDestinationAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView img, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.img = img;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDestinationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without LayoutParams and the view
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDestinationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attached separately below, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.item_home_destination_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDestinationAreaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // immediately with ClassCastException.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemHomeDestinationAreaBinding((ConstraintLayout) rootView, ctlParent, img, tvCity);
    }
    // With img found but tv_city missing, id was last set to tv_city, so the message reports that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
