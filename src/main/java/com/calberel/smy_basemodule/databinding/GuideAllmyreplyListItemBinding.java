/*
 * Holds typed references to the views of one guide_allmyreply_list_item row, under a LinearLayout
 * root. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind
 * resolves twenty-three child IDs in a fixed order and reuses the root itself as lltparent. It
 * then passes everything positionally to the private constructor. If any lookup fails, binding
 * stops and an exception names that ID, so the layout must contain every listed view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.GuideCommentScoreView;

public final class GuideAllmyreplyListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; lltparent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final ShadowLayout cvProduct;

  @NonNull
  public final GuideCommentScoreView gcsv;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgIsgood;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout lltList;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this and getRoot always return the
   * same view.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvFromThrid;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductLook;

  @NonNull
  public final TextView tvProductScore;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and many share a type, so two swapped TextView arguments still
   * compile but bind the wrong fields; the order must match the call at the end of bind.
   */
  private GuideAllmyreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clthead, @NonNull ShadowLayout cvProduct,
      @NonNull GuideCommentScoreView gcsv, @NonNull ImageView imgHead,
      @NonNull ImageView imgIsgood, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivProductIcon, @NonNull LinearLayout llScore,
      @NonNull LinearLayout lltList, @NonNull LinearLayout lltparent,
      @NonNull ConstraintLayout lltqbpl, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContext, @NonNull TextView tvFromThrid,
      @NonNull TextView tvLy, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvProductLook, @NonNull TextView tvProductScore,
      @NonNull TextView tvProductTitle, @NonNull TextView tvReply, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.cvProduct = cvProduct;
    this.gcsv = gcsv;
    this.imgHead = imgHead;
    this.imgIsgood = imgIsgood;
    this.ivDianzan = ivDianzan;
    this.ivProductIcon = ivProductIcon;
    this.llScore = llScore;
    this.lltList = lltList;
    this.lltparent = lltparent;
    this.lltqbpl = lltqbpl;
    this.rvImgs = rvImgs;
    this.rvReply = rvReply;
    this.tvContext = tvContext;
    this.tvFromThrid = tvFromThrid;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProductLook = tvProductLook;
    this.tvProductScore = tvProductScore;
    this.tvProductTitle = tvProductTitle;
    this.tvReply = tvReply;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so its root layout_ attributes produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout parameters; addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_allmyreply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break at any point leaves id naming the first
    // absent view and skips all later lookups.
    missingId: {
      id = R.id.clthead;
      ConstraintLayout clthead = rootView.findViewById(id);
      if (clthead == null) {
        break missingId;
      }

      id = R.id.cv_product;
      // Typed as ShadowLayout; a view of another class under R.id.cv_product makes this assignment
      // throw ClassCastException.
      ShadowLayout cvProduct = rootView.findViewById(id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.gcsv;
      // The view under R.id.gcsv must be a GuideCommentScoreView or this assignment throws
      // ClassCastException.
      GuideCommentScoreView gcsv = rootView.findViewById(id);
      if (gcsv == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIsgood;
      ImageView imgIsgood = rootView.findViewById(id);
      if (imgIsgood == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = rootView.findViewById(id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = rootView.findViewById(id);
      if (lltList == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout; no null check is needed
      // since rootView is the bound root.
      LinearLayout lltparent = (LinearLayout) rootView;

      // Lookups resume after the root reuse; if this one fails, id is R.id.lltqbpl even though
      // lltparent came before it.
      id = R.id.lltqbpl;
      ConstraintLayout lltqbpl = rootView.findViewById(id);
      if (lltqbpl == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      // Two separate RecyclerViews, rv_imgs and rv_reply, are looked up under their own IDs and
      // stored in their own fields.
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_from_thrid;
      TextView tvFromThrid = rootView.findViewById(id);
      if (tvFromThrid == null) {
        break missingId;
      }

      id = R.id.tvLy;
      TextView tvLy = rootView.findViewById(id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_look;
      TextView tvProductLook = rootView.findViewById(id);
      if (tvProductLook == null) {
        break missingId;
      }

      id = R.id.tv_product_score;
      TextView tvProductScore = rootView.findViewById(id);
      if (tvProductScore == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed both as the private root and as lltparent, in the same order as the
      // constructor parameters.
      return new GuideAllmyreplyListItemBinding((LinearLayout) rootView, clthead, cvProduct, gcsv,
          imgHead, imgIsgood, ivDianzan, ivProductIcon, llScore, lltList, lltparent, lltqbpl,
          rvImgs, rvReply, tvContext, tvFromThrid, tvLy, tvName, tvNumber, tvProductLook,
          tvProductScore, tvProductTitle, tvReply, tvScore, tvTime);
    }
    // Example: if only tvTime is missing, all twenty-two earlier lookups succeed, id equals
    // R.id.tvTime, and the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
