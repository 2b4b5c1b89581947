/*
 * Binds the adapter_item_elder_must_listen layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate overloads inflate without attaching, optionally add the view to the parent,
 * and pass it to bind. bind looks up eight children by id and builds the binding only if all eight
 * are found, otherwise throwing with the name of the first missing id. layoutMain is not looked
 * up: it is the root itself, the same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterItemElderMustListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found by its own id in bind, unlike layoutMain, which is the cast root.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvBuyerCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  /**
   * Private so that only bind creates instances, after checking every child for null.
   */
  private AdapterItemElderMustListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout topView,
      @NonNull TextView tvBuyerCount, @NonNull TextView tvCity, @NonNull TextView tvListnerCount,
      @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutMain = layoutMain;
    this.llContent = llContent;
    this.topView = topView;
    this.tvBuyerCount = tvBuyerCount;
    this.tvCity = tvCity;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemElderMustListenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemElderMustListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot is always false, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_item_elder_must_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemElderMustListenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The check order decides which id the error reports when more than one view is missing.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast, not searched, so it has no null check; a root of another class throws
      // ClassCastException here.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count;
      TextView tvBuyerCount = rootView.findViewById(id);
      if (tvBuyerCount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new AdapterItemElderMustListenBinding((ConstraintLayout) rootView, ivCover,
          layoutMain, llContent, topView, tvBuyerCount, tvCity, tvListnerCount, tvName, tvNameEn);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
