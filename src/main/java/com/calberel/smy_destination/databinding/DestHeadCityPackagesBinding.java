/*
 * Binds the dest_head_city_packages layout to final fields. An inflate overload builds the tree
 * and passes its root to bind. bind looks up nine required children in a fixed order, and the
 * private constructor stores them. The first id not found ends bind with a NullPointerException
 * naming it; otherwise getRoot exposes the root as a ConstraintLayout.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestHeadCityPackagesBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; unlike the other fields it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final LinearLayout lltLeft;

  @NonNull
  public final LinearLayout lltReght;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvYPrice;

  /**
   * Private; bind calls it only after all nine lookups returned non-null.
   */
  private DestHeadCityPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBg, @NonNull LinearLayout lltLeft, @NonNull LinearLayout lltReght,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTj, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.lltLeft = lltLeft;
    this.lltReght = lltReght;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTitle = tvTitle;
    this.tvTj = tvTj;
    this.tvYPrice = tvYPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadCityPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadCityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below; parent only supplies layout params for the new
    // root.
    View root = inflater.inflate(R.layout.dest_head_city_packages, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DestHeadCityPackagesBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookup order is fixed, so if both tvPrice and tvTj are absent, the error names tvPrice, the
    // earlier one, and tvTj is never searched.
    missingId: {
      id = R.id.cl_bg;
      // Each result is cast to its declared local type, so a view of another class with this id
      // throws ClassCastException instead of being reported missing.
      LinearLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.lltLeft;
      LinearLayout lltLeft = rootView.findViewById(id);
      if (lltLeft == null) {
        break missingId;
      }

      id = R.id.lltReght;
      LinearLayout lltReght = rootView.findViewById(id);
      if (lltReght == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTj;
      TextView tvTj = rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tvYPrice;
      TextView tvYPrice = rootView.findViewById(id);
      if (tvYPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another
      // class passes all nine checks and then throws ClassCastException.
      return new DestHeadCityPackagesBinding((ConstraintLayout) rootView, clBg, lltLeft, lltReght,
          tvCount, tvPrice, tvPriceTag, tvTitle, tvTj, tvYPrice);
    }
    // id still holds the first missing one, and getResourceName turns it into package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
