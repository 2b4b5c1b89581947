/*
 * Binds the item_coupon_exchange_platform layout, a LinearLayout root holding an image and a name
 * text, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * checks both ids in order and throws a NullPointerException naming the first missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemCouponExchangePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final TextView tvName;

  /**
   * Private so instances come only from bind, after both lookups have succeeded.
   */
  private ItemCouponExchangePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbQx, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponExchangePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponExchangePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and adding it
    // is done below when requested.
    View root = inflater.inflate(R.layout.item_coupon_exchange_platform, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponExchangePlatformBinding bind(@NonNull View rootView) {
    // Tracks the id whose lookup last ran, so after a break the message can name it.
    int id;
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a missing id is reported
      // before a wrong root type would raise a ClassCastException.
      return new ItemCouponExchangePlatformBinding((LinearLayout) rootView, cbQx, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
