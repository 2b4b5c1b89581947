/*
 * Binds the adapter_item_guide_order layout, whose root is a CardView, to typed fields for
 * nineteen required children: two LinearLayouts, fourteen TextViews and three plain Views. Data
 * flows one way. An inflate overload creates the tree, bind finds each child by ID in a fixed
 * order, and the private constructor stores the results in final fields. If any lookup returns
 * null, bind throws before an object is built, so a binding never holds a partial set of views.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Objects are made only through bind, because the constructor is private, so all public fields
 * refer to views found in the same tree.
 */
public final class AdapterItemGuideOrderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to CardView, so binding a tree with a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llRightTags;

  @NonNull
  public final LinearLayout llSharer;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGoldTag;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderPeople;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRebuyTag;

  @NonNull
  public final TextView tvRetailMoney;

  @NonNull
  public final TextView tvRetailMoneyTitle;

  @NonNull
  public final TextView tvSharer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTypeLine;

  /**
   * Takes the root first, then the children in the same order bind finds them. It only assigns
   * fields.
   */
  private AdapterItemGuideOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llRightTags, @NonNull LinearLayout llSharer, @NonNull TextView tvFeeTag,
      @NonNull TextView tvGetMoney, @NonNull TextView tvGoldTag, @NonNull TextView tvOrderNumTitle,
      @NonNull TextView tvOrderPeople, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductName, @NonNull TextView tvRebuyTag,
      @NonNull TextView tvRetailMoney, @NonNull TextView tvRetailMoneyTitle,
      @NonNull TextView tvSharer, @NonNull TextView tvStatus, @NonNull TextView tvTradeNo,
      @NonNull TextView tvType, @NonNull View viewLine, @NonNull View viewTop,
      @NonNull View viewTypeLine) {
    this.rootView = rootView;
    this.llRightTags = llRightTags;
    this.llSharer = llSharer;
    this.tvFeeTag = tvFeeTag;
    this.tvGetMoney = tvGetMoney;
    this.tvGoldTag = tvGoldTag;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderPeople = tvOrderPeople;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvRebuyTag = tvRebuyTag;
    this.tvRetailMoney = tvRetailMoney;
    this.tvRetailMoneyTitle = tvRetailMoneyTitle;
    this.tvSharer = tvSharer;
    this.tvStatus = tvStatus;
    this.tvTradeNo = tvTradeNo;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
    this.viewTypeLine = viewTypeLine;
  }

  /**
   * Returns the same CardView that was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static AdapterItemGuideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.adapter_item_guide_order, parent, false);
    // Attaching is done separately. A true flag with a null parent makes addView fail with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the ID that failed.
    missingId: {
      id = R.id.ll_right_tags;
      LinearLayout llRightTags = rootView.findViewById(id);
      if (llRightTags == null) {
        break missingId;
      }

      id = R.id.ll_sharer;
      LinearLayout llSharer = rootView.findViewById(id);
      if (llSharer == null) {
        break missingId;
      }

      id = R.id.tv_fee_tag;
      TextView tvFeeTag = rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold_tag;
      TextView tvGoldTag = rootView.findViewById(id);
      if (tvGoldTag == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_people;
      TextView tvOrderPeople = rootView.findViewById(id);
      if (tvOrderPeople == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rebuy_tag;
      TextView tvRebuyTag = rootView.findViewById(id);
      if (tvRebuyTag == null) {
        break missingId;
      }

      id = R.id.tv_retail_money;
      TextView tvRetailMoney = rootView.findViewById(id);
      if (tvRetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_retail_money_title;
      TextView tvRetailMoneyTitle = rootView.findViewById(id);
      if (tvRetailMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sharer;
      TextView tvSharer = rootView.findViewById(id);
      if (tvSharer == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The three View lookups at the end follow the same pattern. A null here still aborts the
      // whole bind.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_type_line;
      View viewTypeLine = rootView.findViewById(id);
      if (viewTypeLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null. This is the only place the cast to
      // CardView happens.
      return new AdapterItemGuideOrderBinding((CardView) rootView, llRightTags, llSharer, tvFeeTag,
          tvGetMoney, tvGoldTag, tvOrderNumTitle, tvOrderPeople, tvOrderTime, tvProductName,
          tvRebuyTag, tvRetailMoney, tvRetailMoneyTitle, tvSharer, tvStatus, tvTradeNo, tvType,
          viewLine, viewTop, viewTypeLine);
    }
    // Converts the failed ID to its resource name. For example, if everything up to tv_sharer is
    // found and tv_sharer is not, the name ends in id/tv_sharer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
