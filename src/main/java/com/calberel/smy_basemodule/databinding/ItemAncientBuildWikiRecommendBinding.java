/*
 * Binds item_ancient_build_wiki_recommend to nine public fields under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind; bind takes the root itself as cardContainer, then
 * searches for eight child ids in a fixed order and passes all of them to the private constructor.
 * The first id not found stops the search and raises a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemAncientBuildWikiRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  private ItemAncientBuildWikiRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView imgHead, @NonNull ImageView ivImg,
      @NonNull ImageView ivWatch, @NonNull ConstraintLayout lltImg,
      @NonNull ShadowLayout slContent, @NonNull TextView tvGuiderName, @NonNull TextView tvLike,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imgHead = imgHead;
    this.ivImg = ivImg;
    this.ivWatch = ivWatch;
    this.lltImg = lltImg;
    this.slContent = slContent;
    this.tvGuiderName = tvGuiderName;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAncientBuildWikiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAncientBuildWikiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds params from parent without attaching; addView follows only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ancient_build_wiki_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAncientBuildWikiRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // id is set ahead of each lookup so the break leaves it on the missing view; for instance,
      // with img_head and iv_img found but iv_watch missing, the message names iv_watch and the
      // five later lookups are skipped.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShadowLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAncientBuildWikiRecommendBinding((ConstraintLayout) rootView, cardContainer,
          imgHead, ivImg, ivWatch, lltImg, slContent, tvGuiderName, tvLike, tvTitle);
    }
    // getResourceName gives the id's full package:type/name so the message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
