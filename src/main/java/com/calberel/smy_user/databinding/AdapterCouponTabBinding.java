/*
 * Binds the adapter_coupon_tab layout, whose ConstraintLayout root is exposed twice: privately for
 * getRoot and publicly as carview. Both inflate overloads end in bind, which finds the arrow image
 * and the text view by id. It throws a NullPointerException naming the first of those two ids that
 * is absent.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterCouponTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvcate;

  private AdapterCouponTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carview, @NonNull ImageView ivArrow, @NonNull TextView tvcate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivArrow = ivArrow;
    this.tvcate = tvcate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards so the returned view is
    // the tab root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_coupon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // carview is the root itself, not a child found by id, so no lookup can fail for it; a root
      // that is not a ConstraintLayout throws ClassCastException before any id check.
      ConstraintLayout carview = (ConstraintLayout) rootView;

      // Set before the lookup so that a miss reports iv_arrow; note the id is snake_case while the
      // field is ivArrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvcate;
      TextView tvcate = rootView.findViewById(id);
      if (tvcate == null) {
        break missingId;
      }

      return new AdapterCouponTabBinding((ConstraintLayout) rootView, carview, ivArrow, tvcate);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
