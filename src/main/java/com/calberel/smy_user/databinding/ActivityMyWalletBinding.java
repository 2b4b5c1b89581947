/*
 * Binds the activity_my_wallet layout, which must contain a Toolbar, a RecyclerView, a
 * SwipeRefreshLayout, a MultipleStatusView, a WebView and several text views and LinearLayout
 * containers. inflate creates the tree and passes its root to bind; bind looks up seventeen IDs in
 * a fixed order, stopping at the first one absent, and only when all are found calls the private
 * constructor that copies them into public final fields. The fields are plain references, so code
 * that keeps a binding keeps the whole view tree, including the WebView, reachable.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_user.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as LinearLayout, so changing this element's type in the layout makes the assignment
   * in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletRecord;

  /**
   * Holding the binding keeps this WebView reachable; callers that retain the binding past the
   * screen's lifetime also retain the WebView.
   */
  @NonNull
  public final WebView walletWeb;

  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull FrameLayout flBottom, @NonNull ImageView imgBack, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llyBack, @NonNull MultipleStatusView multipleStatus,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlBtn,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvBalance, @NonNull TextView tvConsume,
      @NonNull TextView tvRecharge, @NonNull TextView tvSub, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvWalletRecord, @NonNull WebView walletWeb) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.flBottom = flBottom;
    this.imgBack = imgBack;
    this.llPrice = llPrice;
    this.llyBack = llyBack;
    this.multipleStatus = multipleStatus;
    this.recyclerView = recyclerView;
    this.rlBtn = rlBtn;
    this.srl = srl;
    this.tvBalance = tvBalance;
    this.tvConsume = tvConsume;
    this.tvRecharge = tvRecharge;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWalletRecord = tvWalletRecord;
    this.walletWeb = walletWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root element's layout attributes that need a parent to
    // build params from are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same order as the other bindings: inflate detached, attach by hand, then bind, so bind sees
    // the tree whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first in this list
      // is reported, e.g. with both img_back and wallet_web absent the message names img_back.
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      // The generic findViewById casts to the declared type on assignment, so a view with this ID
      // but another class throws ClassCastException here, not the missing-view exception.
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = rootView.findViewById(id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_record;
      TextView tvWalletRecord = rootView.findViewById(id);
      if (tvWalletRecord == null) {
        break missingId;
      }

      id = R.id.wallet_web;
      WebView walletWeb = rootView.findViewById(id);
      if (walletWeb == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the TextViews, would still compile but bind the wrong views.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, commonToolbar, flBottom,
          imgBack, llPrice, llyBack, multipleStatus, recyclerView, rlBtn, srl, tvBalance, tvConsume,
          tvRecharge, tvSub, tvTip, tvTitle, tvWalletRecord, walletWeb);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
