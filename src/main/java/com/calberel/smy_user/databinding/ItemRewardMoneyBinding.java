/*
 * Binds the reward money item layout, whose root is a ShadowLayout, to typed fields for an icon,
 * an inner LinearLayout and three text views. The inflate overloads and direct callers all go
 * through bind. bind checks the required children one by one in a fixed order and throws, naming
 * the first id it cannot find. The llContent field is the root cast to ShadowLayout rather than a
 * separate child, so llContent and getRoot return the same object.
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

import com.lihang.ShadowLayout;
import com.calberel.smy_user.R;

/**
 * All fields are final and are assigned once in the private constructor, which is reached only
 * from bind.
 */
public final class ItemRewardMoneyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShadowLayout llContent;

  @NonNull
  public final LinearLayout llRewardMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvSetMoney;

  private ItemRewardMoneyBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShadowLayout llContent, @NonNull LinearLayout llRewardMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyType, @NonNull TextView tvSetMoney) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llRewardMoney = llRewardMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvSetMoney = tvSetMoney;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added with addView when attaching is asked
    // for. That call throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardMoneyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The icon is looked up before the root cast. A missing iv_icon therefore surfaces as the
      // missing-view exception even when the root is also of the wrong type.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ShadowLayout. Its result becomes
      // the llContent field.
      ShadowLayout slContent = (ShadowLayout) rootView;

      id = R.id.ll_reward_money;
      LinearLayout llRewardMoney = rootView.findViewById(id);
      if (llRewardMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_set_money;
      TextView tvSetMoney = rootView.findViewById(id);
      if (tvSetMoney == null) {
        break missingId;
      }

      return new ItemRewardMoneyBinding((ShadowLayout) rootView, ivIcon, slContent, llRewardMoney,
          tvMoney, tvMoneyType, tvSetMoney);
    }
    // For example, with tv_money absent the loop breaks there, the message names tv_money, and
    // tv_money_type and tv_set_money are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
