/*
 * Wraps the popup_loyalty_rewards layout, exposing its thirteen views, among them a CountDownView,
 * as typed final fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks each view up by ID in declaration order and constructs the binding only when all thirteen
 * are found. Otherwise it throws a NullPointerException that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.CountDownView;

public final class PopupLoyaltyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's CountDownView; if the view under this ID is of an unrelated type, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final ImageView noTv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvSecond;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here is null.
   */
  private PopupLoyaltyRewardsBinding(@NonNull LinearLayout rootView, @NonNull CountDownView cdv,
      @NonNull ImageView ivBg, @NonNull ImageView ivTip, @NonNull LinearLayout llCountdown,
      @NonNull ImageView noTv, @NonNull TextView tvGo, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvNoTip, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.ivBg = ivBg;
    this.ivTip = ivTip;
    this.llCountdown = llCountdown;
    this.noTv = noTv;
    this.tvGo = tvGo;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNoTip = tvNoTip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into LayoutParams; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only supplies LayoutParams, and the addView below
    // does the attach, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_loyalty_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupLoyaltyRewardsBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the code after it can report which lookup broke out.
    int id;
    missingId: {
      // Lookups run from cdv to tv_second; with tv_hour absent, id ends as R.id.tv_hour and the
      // five lookups after it are skipped.
      id = R.id.cdv;
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.noTv;
      ImageView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = rootView.findViewById(id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = rootView.findViewById(id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must also be a
      // LinearLayout or the cast throws.
      return new PopupLoyaltyRewardsBinding((LinearLayout) rootView, cdv, ivBg, ivTip, llCountdown,
          noTv, tvGo, tvHour, tvMinute, tvNoTip, tvOriginalPrice, tvPrice, tvPriceFlag, tvSecond);
    }
    // Turns the numeric ID into its full resource name so the exception text shows the layout's ID
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
