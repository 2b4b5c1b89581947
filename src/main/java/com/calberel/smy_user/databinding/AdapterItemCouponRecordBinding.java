/*
 * Binds the views of the adapter_item_coupon_record layout to typed fields, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind looks up sixteen required
 * child views by resource ID and throws on the first one it cannot find. The resulting object
 * holds final references to the root LinearLayout and to each child it found, all set once at
 * construction.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class AdapterItemCouponRecordBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llConsumePrice;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPriceCount;

  @NonNull
  public final LinearLayout llReducePrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConsumePrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOutTradeNo;

  @NonNull
  public final TextView tvOutTradeNoCopy;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReducePrice;

  /**
   * Stores the references that bind hands over and does no lookups or checks of its own.
   */
  private AdapterItemCouponRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llConsumePrice,
      @NonNull LinearLayout llOrderPrice, @NonNull LinearLayout llPayPrice,
      @NonNull LinearLayout llPriceCount, @NonNull LinearLayout llReducePrice,
      @NonNull TextView tvBalance, @NonNull TextView tvConsumePrice, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOutTradeNo, @NonNull TextView tvOutTradeNoCopy,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime, @NonNull TextView tvPriceCount,
      @NonNull TextView tvProductName, @NonNull TextView tvReducePrice) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llConsumePrice = llConsumePrice;
    this.llOrderPrice = llOrderPrice;
    this.llPayPrice = llPayPrice;
    this.llPriceCount = llPriceCount;
    this.llReducePrice = llReducePrice;
    this.tvBalance = tvBalance;
    this.tvConsumePrice = tvConsumePrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOutTradeNo = tvOutTradeNo;
    this.tvOutTradeNoCopy = tvOutTradeNoCopy;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPriceCount = tvPriceCount;
    this.tvProductName = tvProductName;
    this.tvReducePrice = tvReducePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static AdapterItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflated root itself, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.adapter_item_coupon_record, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, the parent must not
    // be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order, and returns a
   * binding only when every lookup succeeds.
   */
  @NonNull
  public static AdapterItemCouponRecordBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any break leaves this labelled block and falls through to the exception below. Only a full
    // set of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_consume_price;
      LinearLayout llConsumePrice = rootView.findViewById(id);
      if (llConsumePrice == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = rootView.findViewById(id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_count;
      LinearLayout llPriceCount = rootView.findViewById(id);
      if (llPriceCount == null) {
        break missingId;
      }

      id = R.id.ll_reduce_price;
      LinearLayout llReducePrice = rootView.findViewById(id);
      if (llReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_consume_price;
      TextView tvConsumePrice = rootView.findViewById(id);
      if (tvConsumePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_out_trade_no;
      TextView tvOutTradeNo = rootView.findViewById(id);
      if (tvOutTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_out_trade_no_copy;
      TextView tvOutTradeNoCopy = rootView.findViewById(id);
      if (tvOutTradeNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      TextView tvPriceCount = rootView.findViewById(id);
      if (tvPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      return new AdapterItemCouponRecordBinding((LinearLayout) rootView, llBalance, llConsumePrice,
          llOrderPrice, llPayPrice, llPriceCount, llReducePrice, tvBalance, tvConsumePrice,
          tvOrderPrice, tvOutTradeNo, tvOutTradeNoCopy, tvPayPrice, tvPayTime, tvPriceCount,
          tvProductName, tvReducePrice);
    }
    // Turns the numeric ID into its resource name. For example, if ll_balance is found but
    // ll_consume_price is not, id still equals R.id.ll_consume_price and the message ends in
    // id/ll_consume_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
