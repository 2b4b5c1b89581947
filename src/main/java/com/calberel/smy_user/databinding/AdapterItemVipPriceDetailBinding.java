/*
 * Binds the adapter_item_vip_price_detail layout, a LinearLayout root with title, subtitle and
 * price TextViews. inflate builds the tree and passes its root to bind, which resolves the three
 * texts by ID and stores them in final fields. The root appears twice, as the private rootView
 * returned by getRoot and as the public llItemRoot, and both are the same LinearLayout.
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

public final class AdapterItemVipPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemVipPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for the check below so that it follows attachToParent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_vip_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipPriceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // llItemRoot is the root itself, not a child, so it needs no lookup or null check. A root
      // that is not a LinearLayout throws ClassCastException here, before any ID lookup.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      // Lookups run in the order price, subtitle, title. If subtitle and title are both absent,
      // the exception names tv_subtitle.
      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterItemVipPriceDetailBinding((LinearLayout) rootView, llItemRoot, tvPrice,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
