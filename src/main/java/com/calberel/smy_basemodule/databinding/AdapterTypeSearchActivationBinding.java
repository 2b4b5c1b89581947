/*
 * Wraps the adapter_type_search_activation layout and holds its child views as final fields, so
 * item code reads them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id in a fixed order and constructs the instance only
 * when all ten are present; otherwise it throws, naming the first absent id. getRoot returns the
 * top ConstraintLayout that was bound, and no field changes after construction.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;

public final class AdapterTypeSearchActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout lltReght;

  @NonNull
  public final TextView tvBuy;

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
   * Private, so bind is the only caller, and it runs this only after every lookup succeeded; every
   * public field is therefore non-null for the object's life.
   */
  private AdapterTypeSearchActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RoundedImageView img,
      @NonNull LinearLayout lltReght, @NonNull TextView tvBuy, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTj, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.img = img;
    this.lltReght = lltReght;
    this.tvBuy = tvBuy;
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
  public static AdapterTypeSearchActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the root. The add
    // happens below, on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_type_search_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchActivationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup so a break leaves it on the absent view: with cl_bg
      // and img present but lltReght absent, the error names lltReght. A view of the wrong type
      // fails at the assignment with ClassCastException instead.
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lltReght;
      LinearLayout lltReght = rootView.findViewById(id);
      if (lltReght == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all ten children were found.
      return new AdapterTypeSearchActivationBinding((ConstraintLayout) rootView, clBg, img,
          lltReght, tvBuy, tvCount, tvPrice, tvPriceTag, tvTitle, tvTj, tvYPrice);
    }
    // Reached only through a break; getResourceName gives the readable name of the stored id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
