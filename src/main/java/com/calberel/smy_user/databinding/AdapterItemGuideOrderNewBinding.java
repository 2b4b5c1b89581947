/*
 * Binds the adapter_item_guide_order_new layout, whose root is a FrameLayout, to typed fields for
 * eleven required children: nine TextViews and two plain Views. Either inflate overload creates
 * the tree and hands it to bind. bind looks up each child by ID in a fixed order and throws on the
 * first missing one. A binding exists only when every lookup succeeds, and its references are
 * final.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterItemGuideOrderNewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to FrameLayout, so a tree with another root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderPeople;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRetailMoney;

  @NonNull
  public final TextView tvRetailMoneyTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View type, so any widget with this ID matches the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private AdapterItemGuideOrderNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGetMoney, @NonNull TextView tvOrderNumTitle,
      @NonNull TextView tvOrderPeople, @NonNull TextView tvOrderTime,
      @NonNull TextView tvProductName, @NonNull TextView tvRetailMoney,
      @NonNull TextView tvRetailMoneyTitle, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvGetMoney = tvGetMoney;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderPeople = tvOrderPeople;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvRetailMoney = tvRetailMoney;
    this.tvRetailMoneyTitle = tvRetailMoneyTitle;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuideOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false, so the returned view is
    // the new root that bind expects.
    View root = inflater.inflate(R.layout.adapter_item_guide_order_new, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideOrderNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed ID in place for the message
    // below.
    missingId: {
      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The last required lookup. Passing it is the only route to the constructor call.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new AdapterItemGuideOrderNewBinding((FrameLayout) rootView, tvGetMoney,
          tvOrderNumTitle, tvOrderPeople, tvOrderTime, tvProductName, tvRetailMoney,
          tvRetailMoneyTitle, tvStatus, tvType, viewLine, viewTop);
    }
    // Resolves the ID to its name. For example, if tv_get_money is the first absent view, the
    // message ends in id/tv_get_money even if others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
