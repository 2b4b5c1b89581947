/*
 * Gives typed access to the views of the item_strategy layout. The root ConstraintLayout is
 * exposed both as rootView and as cardContainer, and ten children are found by id. inflate
 * produces the tree, and bind checks the children in order, from cardView to tv_title, throwing
 * with the first id that is not found. Children can be nested at any depth, since each lookup
 * searches the whole tree under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView flowLayoutCate;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores its arguments; bind is the only caller, so every field is non-null
   * once an instance exists.
   */
  private ItemStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull CardView cardView,
      @NonNull RecyclerView flowLayoutCate, @NonNull ImageView imgHead, @NonNull ImageView ivCate,
      @NonNull ImageView ivImg, @NonNull ImageView ivWatch, @NonNull ConstraintLayout lltImg,
      @NonNull TextView tvGuiderName, @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.flowLayoutCate = flowLayoutCate;
    this.imgHead = imgHead;
    this.ivCate = ivCate;
    this.ivImg = ivImg;
    this.ivWatch = ivWatch;
    this.lltImg = lltImg;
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
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root during inflation; attaching happens only through
    // the explicit addView when requested.
    View root = inflater.inflate(R.layout.item_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as cardContainer without a lookup, so cardContainer and rootView are the
      // same ConstraintLayout.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // The ids in this method are used exactly as declared, in mixed styles such as cardView,
      // flowLayout_cate and lltImg, so renaming one in the layout means renaming the matching R.id
      // reference here.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flowLayout_cate;
      // Although named as a flow layout, this view is assigned to a RecyclerView, so it must be
      // one.
      RecyclerView flowLayoutCate = rootView.findViewById(id);
      if (flowLayoutCate == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = rootView.findViewById(id);
      if (ivCate == null) {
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
      // lltImg is found by id and cast to ConstraintLayout, unlike cardContainer, which is the
      // root itself.
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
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

      return new ItemStrategyBinding((ConstraintLayout) rootView, cardContainer, cardView,
          flowLayoutCate, imgHead, ivCate, ivImg, ivWatch, lltImg, tvGuiderName, tvLike, tvTitle);
    }
    // This is reached only by a break, so id is the first child found missing, for example
    // R.id.img_head when cardView and flowLayout_cate exist but img_head does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
