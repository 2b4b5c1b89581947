/*
 * Gives typed access to the views of the header_strategy_index_banner layout, whose root is a
 * ConstraintLayout: a background image, a strategy-pack image and container, info and intro
 * containers, a RecyclerView and three text views. inflate produces the root and hands it to bind.
 * bind checks each child by ID in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first ID that could not be found. One field, cltParent,
 * is the root itself rather than a separate child.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HeaderStrategyIndexBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clIntro;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivStrategyPack;

  @NonNull
  public final LinearLayout layoutStrategyPack;

  @NonNull
  public final LinearLayout llStrategyInfo;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so callers can only obtain a binding through bind, after every child has been found.
   */
  private HeaderStrategyIndexBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clIntro, @NonNull ConstraintLayout cltParent,
      @NonNull ImageView imgBg, @NonNull ImageView ivStrategyPack,
      @NonNull LinearLayout layoutStrategyPack, @NonNull LinearLayout llStrategyInfo,
      @NonNull RecyclerView rvScenic, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.ivStrategyPack = ivStrategyPack;
    this.layoutStrategyPack = layoutStrategyPack;
    this.llStrategyInfo = llStrategyInfo;
    this.rvScenic = rvScenic;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root carries no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static HeaderStrategyIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStrategyIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent and
    // keeps the returned view as the inflated root. Attachment follows manually, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_strategy_index_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrategyIndexBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id still set to the ID being searched. For example, a
    // layout lacking rv_scenic exits after the ll_strategy_info check has passed, with id equal to
    // R.id.rv_scenic.
    missingId: {
      id = R.id.cl_intro;
      LinearLayout clIntro = rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      // cltParent is not searched for: the root is cast and used directly, so cltParent and
      // getRoot() are the same object and no missing-ID check applies to it. The cast runs before
      // the later lookups, so a non-ConstraintLayout root fails with ClassCastException before any
      // of them.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_strategy_pack;
      ImageView ivStrategyPack = rootView.findViewById(id);
      if (ivStrategyPack == null) {
        break missingId;
      }

      id = R.id.layout_strategy_pack;
      LinearLayout layoutStrategyPack = rootView.findViewById(id);
      if (layoutStrategyPack == null) {
        break missingId;
      }

      id = R.id.ll_strategy_info;
      LinearLayout llStrategyInfo = rootView.findViewById(id);
      if (llStrategyInfo == null) {
        break missingId;
      }

      // bind only locates the RecyclerView; it sets no adapter or layout manager, which is left to
      // whoever uses the binding.
      id = R.id.rv_scenic;
      RecyclerView rvScenic = rootView.findViewById(id);
      if (rvScenic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor; the cast at the cltParent step has already
      // proved it is a ConstraintLayout.
      return new HeaderStrategyIndexBannerBinding((ConstraintLayout) rootView, clIntro, cltParent,
          imgBg, ivStrategyPack, layoutStrategyPack, llStrategyInfo, rvScenic, tvDesc, tvSubTitle,
          tvTitle);
    }
    // The numeric ID is converted to its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
