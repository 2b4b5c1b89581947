/*
 * Gives typed access to the home_hot_scenic_item layout: an ImageView, three LinearLayouts, an
 * inner ConstraintLayout and twelve TextViews. The inflate overloads build that tree and hand its
 * root to bind. bind resolves each child by id in the same order as the fields are declared and
 * throws a NullPointerException naming the first id it cannot find. The root ConstraintLayout is
 * returned by getRoot and also held as layoutMain. topView is looked up by its own id, not taken
 * from the root.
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

public final class HomeHotScenicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTagNarration;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Found by the top_view id, so it is a separate reference from the root-derived layoutMain
   * unless the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvBuyerCount;

  @NonNull
  public final TextView tvBuyerCount2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountExplain;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvListnerCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVR;

  /**
   * Takes views that bind has already checked and performs no checks of its own; being private, it
   * cannot be reached with unchecked references.
   */
  private HomeHotScenicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout layoutTagNarration,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTag,
      @NonNull ConstraintLayout topView, @NonNull TextView tvAI, @NonNull TextView tvBuyerCount,
      @NonNull TextView tvBuyerCount2, @NonNull TextView tvCity, @NonNull TextView tvCountExplain,
      @NonNull TextView tvExplain, @NonNull TextView tvListnerCount,
      @NonNull TextView tvListnerCount2, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvNotice, @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.layoutTagNarration = layoutTagNarration;
    this.llContent = llContent;
    this.llTag = llTag;
    this.topView = topView;
    this.tvAI = tvAI;
    this.tvBuyerCount = tvBuyerCount;
    this.tvBuyerCount2 = tvBuyerCount2;
    this.tvCity = tvCity;
    this.tvCountExplain = tvCountExplain;
    this.tvExplain = tvExplain;
    this.tvListnerCount = tvListnerCount;
    this.tvListnerCount2 = tvListnerCount2;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvNotice = tvNotice;
    this.tvVR = tvVR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is given only for layout parameters, and the
    // addView below attaches when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.home_hot_scenic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotScenicItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw; id was set just before that
    // lookup, so it identifies the missing view.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup; a root of any other type fails with a
      // ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layout_tag_narration;
      LinearLayout layoutTagNarration = rootView.findViewById(id);
      if (layoutTagNarration == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      // The declared type fixes the cast. A view with id top_view that is not a ConstraintLayout
      // throws a ClassCastException instead of breaking out.
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TextView tvAI = rootView.findViewById(id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count;
      TextView tvBuyerCount = rootView.findViewById(id);
      if (tvBuyerCount == null) {
        break missingId;
      }

      // tv_buyer_count and tv_buyer_count2 are separate ids, and each must be present; the same
      // holds for the two listener-count views.
      id = R.id.tv_buyer_count2;
      TextView tvBuyerCount2 = rootView.findViewById(id);
      if (tvBuyerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count_explain;
      TextView tvCountExplain = rootView.findViewById(id);
      if (tvCountExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count2;
      TextView tvListnerCount2 = rootView.findViewById(id);
      if (tvListnerCount2 == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvVR;
      TextView tvVR = rootView.findViewById(id);
      if (tvVR == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument meets the constructor's
      // @NonNull annotations.
      return new HomeHotScenicItemBinding((ConstraintLayout) rootView, img, layoutMain,
          layoutTagNarration, llContent, llTag, topView, tvAI, tvBuyerCount, tvBuyerCount2, tvCity,
          tvCountExplain, tvExplain, tvListnerCount, tvListnerCount2, tvName, tvNameEn, tvNotice,
          tvVR);
    }
    // Converts the id to its package:id/entry name. For example, if only tvVR is absent, every
    // earlier check passes and the message ends in id/tvVR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
