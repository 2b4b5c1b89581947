/*
 * Holds typed references to the views of the adapter_type_search_gold_say layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and callers can also call bind directly on
 * a view they already have. bind looks up each required child by id and builds the holder only
 * when every lookup succeeds; otherwise it throws. All fields are final, so each inflated view
 * needs its own instance.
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

public final class AdapterTypeSearchGoldSayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvLocation;

  private AdapterTypeSearchGoldSayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyTv, @NonNull ConstraintLayout cl, @NonNull RoundedImageView iv,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llprice, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.cl = cl;
    this.iv = iv;
    this.layoutRight = layoutRight;
    this.llLocation = llLocation;
    this.llprice = llprice;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params that fit
    // the parent but leaves attaching to the check below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_type_search_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchGoldSayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the constructor and falls to the error path with id still set to the lookup
    // that failed. The lookups run in a fixed order, so if buyTv and nameTv are both absent, only
    // buyTv is reported.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = rootView.findViewById(id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new AdapterTypeSearchGoldSayBinding((ConstraintLayout) rootView, buyTv, cl, iv,
          layoutRight, llLocation, llprice, nameTv, priceTv, tvLocation);
    }
    // Turns the numeric id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
