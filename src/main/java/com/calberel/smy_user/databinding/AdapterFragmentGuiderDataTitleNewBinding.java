/*
 * Binds the adapter_fragment_guider_data_title_new layout, which has a LinearLayout root, to typed
 * fields. Both inflate overloads lead to bind. bind treats the root itself as clBg and then
 * resolves eighteen children by id, in declared order, before calling the private constructor.
 * Those lookups cover two FrameLayouts, six ImageViews under up and down ids, three LinearLayouts
 * and seven TextViews. Any missing id stops binding with a NullPointerException that names it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterFragmentGuiderDataTitleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both; changes made through
   * clBg show on getRoot().
   */
  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final FrameLayout flTitleOrder;

  @NonNull
  public final FrameLayout flTitleTime;

  @NonNull
  public final ImageView ivFyDown;

  @NonNull
  public final ImageView ivFyUp;

  @NonNull
  public final ImageView ivOrderDown;

  @NonNull
  public final ImageView ivOrderUp;

  @NonNull
  public final ImageView ivSignTimeDown;

  @NonNull
  public final ImageView ivSignTimeUp;

  /**
   * Field and id are both spelled lLTime, with an uppercase second L, unlike llFy and llOrder.
   */
  @NonNull
  public final LinearLayout lLTime;

  @NonNull
  public final LinearLayout llFy;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Private; bind is its only caller shown, and it passes the root twice, as rootView and as clBg.
   */
  private AdapterFragmentGuiderDataTitleNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBg, @NonNull FrameLayout flTitleOrder,
      @NonNull FrameLayout flTitleTime, @NonNull ImageView ivFyDown, @NonNull ImageView ivFyUp,
      @NonNull ImageView ivOrderDown, @NonNull ImageView ivOrderUp,
      @NonNull ImageView ivSignTimeDown, @NonNull ImageView ivSignTimeUp,
      @NonNull LinearLayout lLTime, @NonNull LinearLayout llFy, @NonNull LinearLayout llOrder,
      @NonNull TextView tvDetail, @NonNull TextView tvFy, @NonNull TextView tvGetMoney,
      @NonNull TextView tvOrder, @NonNull TextView tvSignTime, @NonNull TextView tvTitleOrder,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flTitleOrder = flTitleOrder;
    this.flTitleTime = flTitleTime;
    this.ivFyDown = ivFyDown;
    this.ivFyUp = ivFyUp;
    this.ivOrderDown = ivOrderDown;
    this.ivOrderUp = ivOrderUp;
    this.ivSignTimeDown = ivSignTimeDown;
    this.ivSignTimeUp = ivSignTimeUp;
    this.lLTime = lLTime;
    this.llFy = llFy;
    this.llOrder = llOrder;
    this.tvDetail = tvDetail;
    this.tvFy = tvFy;
    this.tvGetMoney = tvGetMoney;
    this.tvOrder = tvOrder;
    this.tvSignTime = tvSignTime;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return this layout's root while still using the parent for layout
    // params; with attachToParent true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_fragment_guider_data_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentGuiderDataTitleNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than looked up, so clBg can never be missing; a root of
      // another type throws ClassCastException here, before any id check.
      LinearLayout clBg = (LinearLayout) rootView;

      // Lookup order decides which id is reported when several are absent: a layout lacking both
      // fl_title_order and tv_title_time reports fl_title_order.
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

      id = R.id.iv_fy_down;
      ImageView ivFyDown = rootView.findViewById(id);
      if (ivFyDown == null) {
        break missingId;
      }

      id = R.id.iv_fy_up;
      ImageView ivFyUp = rootView.findViewById(id);
      if (ivFyUp == null) {
        break missingId;
      }

      id = R.id.iv_order_down;
      ImageView ivOrderDown = rootView.findViewById(id);
      if (ivOrderDown == null) {
        break missingId;
      }

      id = R.id.iv_order_up;
      ImageView ivOrderUp = rootView.findViewById(id);
      if (ivOrderUp == null) {
        break missingId;
      }

      id = R.id.iv_sign_time_down;
      ImageView ivSignTimeDown = rootView.findViewById(id);
      if (ivSignTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_sign_time_up;
      ImageView ivSignTimeUp = rootView.findViewById(id);
      if (ivSignTimeUp == null) {
        break missingId;
      }

      // Ids switch here from snake_case to the camelCase names lLTime, llFy and llOrder, so
      // renames in the layout must keep these exact spellings.
      id = R.id.lLTime;
      LinearLayout lLTime = rootView.findViewById(id);
      if (lLTime == null) {
        break missingId;
      }

      id = R.id.llFy;
      LinearLayout llFy = rootView.findViewById(id);
      if (llFy == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      // From here the ids return to snake_case, while the fields stay camelCase.
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fy;
      TextView tvFy = rootView.findViewById(id);
      if (tvFy == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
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

      // Arguments follow constructor order; swapping two of the same type, such as ivFyDown and
      // ivFyUp, would compile yet bind the wrong views.
      return new AdapterFragmentGuiderDataTitleNewBinding((LinearLayout) rootView, clBg,
          flTitleOrder, flTitleTime, ivFyDown, ivFyUp, ivOrderDown, ivOrderUp, ivSignTimeDown,
          ivSignTimeUp, lLTime, llFy, llOrder, tvDetail, tvFy, tvGetMoney, tvOrder, tvSignTime,
          tvTitleOrder, tvTitleTime);
    }
    // id holds whichever lookup failed; getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
