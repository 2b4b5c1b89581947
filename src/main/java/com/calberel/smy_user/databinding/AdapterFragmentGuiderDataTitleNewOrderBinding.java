/*
 * Binds the adapter_fragment_guider_data_title_new_order layout, a LinearLayout root with two
 * title frames and six text views. Both inflate overloads funnel into bind. bind treats the root
 * itself as clBg and then resolves the eight children by id in declared order. It passes them to
 * the private constructor only when every one is present; the first absent id produces a
 * NullPointerException carrying its resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterFragmentGuiderDataTitleNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final FrameLayout flTitleOrder;

  @NonNull
  public final FrameLayout flTitleTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; bind is its only caller shown, and every argument it passes has already been checked
   * for null.
   */
  private AdapterFragmentGuiderDataTitleNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBg, @NonNull FrameLayout flTitleOrder,
      @NonNull FrameLayout flTitleTime, @NonNull TextView tvDetail, @NonNull TextView tvGetMoney,
      @NonNull TextView tvSignTime, @NonNull TextView tvTitleOrder, @NonNull TextView tvTitleTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flTitleOrder = flTitleOrder;
    this.flTitleTime = flTitleTime;
    this.tvDetail = tvDetail;
    this.tvGetMoney = tvGetMoney;
    this.tvSignTime = tvSignTime;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitleTime = tvTitleTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container-derived layout
    // params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout params; when attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_fragment_guider_data_title_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so clBg can never be the missing view; a root of another
      // type throws ClassCastException before the first id check.
      LinearLayout clBg = (LinearLayout) rootView;

      id = R.id.fl_title_order;
      FrameLayout flTitleOrder = rootView.findViewById(id);
      if (flTitleOrder == null) {
        break missingId;
      }

      id = R.id.fl_title_time;
      FrameLayout flTitleTime = rootView.findViewById(id);
      if (flTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // tv_user is the last id checked, so it is reported only when every earlier view was found.
      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Argument order must match the constructor's; the six TextViews share one type, so a swap
      // would compile yet bind the wrong views.
      return new AdapterFragmentGuiderDataTitleNewOrderBinding((LinearLayout) rootView, clBg,
          flTitleOrder, flTitleTime, tvDetail, tvGetMoney, tvSignTime, tvTitleOrder, tvTitleTime,
          tvUser);
    }
    // id holds the id from the lookup that failed; getResourceName expands it to the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
