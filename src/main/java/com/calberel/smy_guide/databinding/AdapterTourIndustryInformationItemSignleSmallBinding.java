/*
 * Holds typed references to the views of the adapter_tour_industry_information_item_signle_small
 * layout, whose root is a ShadowLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which finds
 * nine child views by ID and hands them to the private constructor. Afterwards the views are read
 * from final fields, so one lookup pass serves every later access.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.widget.TagTextView;

public final class AdapterTourIndustryInformationItemSignleSmallBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ShadowLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an ID lookup.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  private AdapterTourIndustryInformationItemSignleSmallBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout flImg, @NonNull RoundedImageView iv, @NonNull ImageView ivLike,
      @NonNull View line, @NonNull LinearLayout llComment, @NonNull ShadowLayout sl,
      @NonNull TextView tvCommentNum, @NonNull TagTextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.iv = iv;
    this.ivLike = ivLike;
    this.line = line;
    this.llComment = llComment;
    this.sl = sl;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourIndustryInformationItemSignleSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourIndustryInformationItemSignleSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root rather than the
    // parent, which bind needs; a non-null parent only supplies layout params, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.adapter_tour_industry_information_item_signle_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourIndustryInformationItemSignleSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and each sets id first; for example, if flImg and iv are found
    // but iv_like is absent, id still holds R.id.iv_like at the break, so the message names
    // iv_like and the later views are never searched.
    missingId: {
      id = R.id.flImg;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself, but this cast throws ClassCastException
      // if the root is not a ShadowLayout.
      ShadowLayout sl = (ShadowLayout) rootView;

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TagTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new AdapterTourIndustryInformationItemSignleSmallBinding((ShadowLayout) rootView,
          flImg, iv, ivLike, line, llComment, sl, tvCommentNum, tvContent, tvDate, tvLikeNum);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
