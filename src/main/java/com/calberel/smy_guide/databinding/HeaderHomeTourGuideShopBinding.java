/*
 * Wraps a layout whose ConstraintLayout root contains a LinearLayout, a RecyclerView and a
 * SmyHomeTitleView, and exposes them as final fields. Inflation creates the view tree without
 * attaching it, optionally adds it to a parent, and hands it to bind. bind looks the three
 * children up in order and builds the binding only if each exists; otherwise it throws with the
 * name of the first absent id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class HeaderHomeTourGuideShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Called solely from bind, which guarantees every argument is non-null.
   */
  private HeaderHomeTourGuideShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShop, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTourGuideShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTourGuideShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching is done by
    // addView. attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.header_home_tour_guide_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTourGuideShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      // The lookup is limited to this root's subtree, so the R.id.recyclerView shared with other
      // headers finds this header's list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a ConstraintLayout.
      return new HeaderHomeTourGuideShopBinding((ConstraintLayout) rootView, llShop, recyclerView,
          stv);
    }
    // For example, with ll_shop and recyclerView found but stv missing, id is R.id.stv and
    // getResourceName yields its package:id/stv name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
