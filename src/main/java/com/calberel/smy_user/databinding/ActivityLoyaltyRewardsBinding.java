/*
 * Binds the views of activity_loyalty_rewards to final fields. An inflate method builds the tree
 * and calls bind. bind looks up each id under the root and throws, naming the first id that is
 * absent; otherwise it passes the views to the private constructor. Fields are declared in a
 * different order from the constructor parameters. bind looks views up in parameter order, so that
 * order, not field order, decides which missing id is reported when several are absent.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_user.R;

/**
 * Holds the views of activity_loyalty_rewards that its callers use.
 */
public final class ActivityLoyaltyRewardsBinding implements ViewBinding {
  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayOriginalPrice;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Declared as LinearLayout, so the view with id tvPay in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters run from cdv through tvTip, then from rvRule to tvNowPrice, matching the call in
   * bind. The three RecyclerViews and most TextViews share a type, so a reordering that keeps
   * types lined up compiles yet swaps views.
   */
  private ActivityLoyaltyRewardsBinding(@NonNull LinearLayout rootView, @NonNull CountDownView cdv,
      @NonNull ImageView ivBack, @NonNull TextView tvDetails, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvOriginalPrice, @NonNull LinearLayout tvPay,
      @NonNull TextView tvSec, @NonNull TextView tvTip, @NonNull RecyclerView rvRule, @NonNull RecyclerView rvMember, @NonNull RecyclerView rvQuestion, @NonNull ConstraintLayout clBottom, @NonNull TextView tvPayOriginalPrice, @NonNull TextView tvPayPrice, @NonNull TextView tvNowPrice) {
    this.rootView = rootView;
    this.tvNowPrice = tvNowPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayOriginalPrice = tvPayOriginalPrice;
    this.clBottom = clBottom;
    this.rvQuestion = rvQuestion;
    this.rvMember = rvMember;
    this.rvRule = rvRule;
    this.cdv = cdv;
    this.ivBack = ivBack;
    this.tvDetails = tvDetails;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvSec = tvSec;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; a non-null parent only supplies layout
    // params, and the root is attached afterwards when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_loyalty_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id still holding the failed lookup. For example, if
    // rvMember is absent, the ten earlier lookups pass, id becomes R.id.rvMember, and the message
    // names it.
    missingId: {
      id = R.id.cdv;
      // The found view is cast to CountDownView on assignment; a view of another type with this id
      // throws ClassCastException before the null check is reached.
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // ActivityPaymentBinding also looks up the id tv_details; since each lookup is limited to
      // rootView, each binding finds the view in its own tree.
      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      LinearLayout tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.rvRule;
      RecyclerView rvRule = rootView.findViewById(id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tvPayOriginalPrice;
      TextView tvPayOriginalPrice = rootView.findViewById(id);
      if (tvPayOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityLoyaltyRewardsBinding((LinearLayout) rootView, cdv, ivBack, tvDetails,
          tvHour, tvMin, tvOriginalPrice, tvPay, tvSec, tvTip, rvRule, rvMember, rvQuestion, clBottom, tvPayOriginalPrice, tvPayPrice, tvNowPrice);
    }
    // Converts the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
