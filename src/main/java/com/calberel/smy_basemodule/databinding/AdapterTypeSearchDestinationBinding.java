/*
 * Wraps the adapter_type_search_destination layout with twelve child views held as final fields:
 * two image views, two LinearLayouts, seven TextViews and an inner ConstraintLayout. inflate
 * builds the view tree, and bind looks each child up by id in a fixed order. bind constructs the
 * instance only if every lookup returns a view; otherwise it throws with the name of the first
 * absent id. getRoot returns the root ConstraintLayout passed to bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;

public final class AdapterTypeSearchDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivIcom;

  @NonNull
  public final LinearLayout lltLeft;

  @NonNull
  public final LinearLayout lltReght;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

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
   * Private; bind calls it only after all twelve lookups succeed, so no public field holds null.
   */
  private AdapterTypeSearchDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RoundedImageView iv, @NonNull ImageView ivIcom,
      @NonNull LinearLayout lltLeft, @NonNull LinearLayout lltReght, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTj, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.iv = iv;
    this.ivIcom = ivIcom;
    this.lltLeft = lltLeft;
    this.lltReght = lltReght;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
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
  public static AdapterTypeSearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds only layout params to the inflater; attaching is done below when
    // attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_type_search_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchDestinationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a break id still holds the view that
      // failed. With tv_desc1 absent, the six lookups before it pass, the five after it never run,
      // and the message names tv_desc1.
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv;
      // A view with this id that is not a RoundedImageView fails here with ClassCastException, not
      // with the missing-view message.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icom;
      ImageView ivIcom = rootView.findViewById(id);
      if (ivIcom == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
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

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new AdapterTypeSearchDestinationBinding((ConstraintLayout) rootView, clBg, iv, ivIcom,
          lltLeft, lltReght, tvDesc, tvDesc1, tvPrice, tvPriceTag, tvTitle, tvTj, tvYPrice);
    }
    // Runs only after a break; the stored id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
