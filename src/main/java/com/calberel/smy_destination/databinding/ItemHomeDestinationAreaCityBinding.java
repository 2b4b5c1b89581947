/*
 * Inflates the item_home_destination_area_city layout and binds its ConstraintLayout root, a
 * CardView, an ImageView and a TextView. Both inflate overloads pass the inflated tree to bind.
 * bind casts the root and then looks up cv, img and tv_city in that order, creating the binding
 * only when all three exist.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ItemHomeDestinationAreaCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, set by the cast at the start of bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * A CardView found by the cv id; the img and tv_city views are separate lookups, so this field
   * says nothing about where they sit.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCity;

  private ItemHomeDestinationAreaCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull CardView cv, @NonNull ImageView img,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.cv = cv;
    this.img = img;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDestinationAreaCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDestinationAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by addView only when requested, so bind sees the layout
    // root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_destination_area_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDestinationAreaCityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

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

      return new ItemHomeDestinationAreaCityBinding((ConstraintLayout) rootView, ctlParent, cv, img,
          tvCity);
    }
    // Lookups stop at the first null, so a layout missing both cv and img produces a message
    // naming only cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
