/*
 * Holds typed references to the widgets of the activity_fx_order_detail layout. These are a back
 * icon, a rounded cover image, a set of LinearLayout rows and the TextViews inside them. Both
 * inflate overloads create the tree and end in bind, which resolves each child by ID in
 * declaration order and builds the binding through the private constructor. Once built, the object
 * only hands out the same views: every field is final, and getRoot returns the ConstraintLayout
 * root. The first child that cannot be found aborts bind with an exception naming its ID, so no
 * partly filled binding ever exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

/**
 * Implementing ViewBinding lets generic helpers that accept that interface obtain this screen's
 * root through getRoot.
 */
public final class ActivityFxOrderDetailBinding implements ViewBinding {
  /**
   * The tree's outermost view, reachable only through getRoot and declared as ConstraintLayout, so
   * bind requires the root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the TUIKit RoundCornerImageView rather than ImageView. The lookup in bind assigns
   * to this type, so a view of another class under iv_cover throws ClassCastException there.
   */
  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llSalePrice;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTripDate;

  @NonNull
  public final TextView tvUnitPrice;

  private ActivityFxOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundCornerImageView ivCover, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPayPrice,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llSalePrice,
      @NonNull LinearLayout llSettle, @NonNull TextView tvDiscount, @NonNull TextView tvGold,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPackage, @NonNull TextView tvPayPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSalePrice, @NonNull TextView tvTripDate,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llDiscount = llDiscount;
    this.llGold = llGold;
    this.llOrder = llOrder;
    this.llPayPrice = llPayPrice;
    this.llPerson = llPerson;
    this.llSalePrice = llSalePrice;
    this.llSettle = llSettle;
    this.tvDiscount = tvDiscount;
    this.tvGold = tvGold;
    this.tvOrderNum = tvOrderNum;
    this.tvPackage = tvPackage;
    this.tvPayPrice = tvPayPrice;
    this.tvProductName = tvProductName;
    this.tvSalePrice = tvSalePrice;
    this.tvTripDate = tvTripDate;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the same root instance on every call; nothing here re-inflates or replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the tree stays detached and the caller decides where to
   * place getRoot().
   */
  @NonNull
  public static ActivityFxOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the code calls parent.addView without
   * a check.
   */
  @NonNull
  public static ActivityFxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root. The parent only
    // supplies layout parameters, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_fx_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap an existing tree as well as a fresh one, as long as its root is a ConstraintLayout
   * and every listed ID is present beneath it.
   */
  @NonNull
  public static ActivityFxOrderDetailBinding bind(@NonNull View rootView) {
    // Kept outside the label so its last value survives a break and can be reported.
    int id;
    // The labeled block acts as a single exit for failures: each lookup records its ID, and a null
    // result jumps past the return. For example, if ll_gold were missing, iv_back, iv_cover and
    // ll_discount would be found first, and id would remain R.id.ll_gold for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = rootView.findViewById(id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_sale_price;
      LinearLayout llSalePrice = rootView.findViewById(id);
      if (llSalePrice == null) {
        break missingId;
      }

      id = R.id.ll_settle;
      LinearLayout llSettle = rootView.findViewById(id);
      if (llSettle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_date;
      TextView tvTripDate = rootView.findViewById(id);
      if (tvTripDate == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ActivityFxOrderDetailBinding((ConstraintLayout) rootView, ivBack, ivCover,
          llDiscount, llGold, llOrder, llPayPrice, llPerson, llSalePrice, llSettle, tvDiscount,
          tvGold, tvOrderNum, tvPackage, tvPayPrice, tvProductName, tvSalePrice, tvTripDate,
          tvUnitPrice);
    }
    // Looks up the readable name of the failing numeric ID, so the thrown message identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
