/*
 * Holds typed references to the views of the home_item_rank_list layout: a CardView root with a
 * background image, a gradient image, two TextViews and a RecyclerView. bind is the single place
 * where views are resolved; both inflate overloads delegate to it after inflating, and a caller
 * holding an already inflated view can call it directly.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemRankListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rvRankItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewGradient;

  private HomeItemRankListBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull CardView layoutMain, @NonNull TextView moreTv, @NonNull RecyclerView rvRankItem,
      @NonNull TextView tvName, @NonNull ImageView viewGradient) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutMain = layoutMain;
    this.moreTv = moreTv;
    this.rvRankItem = rvRankItem;
    this.tvName = tvName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the inflater returns the inflated root rather than the parent;
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.home_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // layoutMain is the CardView root itself, cast rather than looked up, so it and getRoot
      // refer to one view; a root of another type throws ClassCastException.
      CardView layoutMain = (CardView) rootView;

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // Only presence and type of the RecyclerView are checked; this class sets no adapter or
      // layout manager on it.
      id = R.id.rv_rank_item;
      RecyclerView rvRankItem = rootView.findViewById(id);
      if (rvRankItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      ImageView viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      return new HomeItemRankListBinding((CardView) rootView, ivBg, layoutMain, moreTv, rvRankItem,
          tvName, viewGradient);
    }
    // getResourceName turns the ID that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
