/*
 * Binds the adapter_tour_industry_information_item_signle layout, whose root is a ShadowLayout, to
 * typed fields for an image, like and comment controls, content, date and counts. Both inflate
 * overloads finish in bind, which looks up the seven children by id in order. The first null
 * result aborts with an exception naming that id. sl is not found by id but is the root itself, so
 * sl, rootView and getRoot() share one ShadowLayout.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterTourIndustryInformationItemSignleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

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

  private AdapterTourIndustryInformationItemSignleBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundedImageView iv, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull ShadowLayout sl, @NonNull TextView tvCommentNum, @NonNull TagTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLike = ivLike;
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
  public static AdapterTourIndustryInformationItemSignleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourIndustryInformationItemSignleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ShadowLayout root; any attaching
    // happens next via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tour_industry_information_item_signle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourIndustryInformationItemSignleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // sl comes from casting the root, so it is placed between the ll_comment and tv_comment_num
      // lookups with no null check. A root that is not a ShadowLayout throws ClassCastException at
      // this point.
      ShadowLayout sl = (ShadowLayout) rootView;

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tvContent must be a TagTextView; a plain TextView with this id would fail the cast rather
      // than report a missing view.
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

      // rootView gets the same ShadowLayout object that was already stored as sl.
      return new AdapterTourIndustryInformationItemSignleBinding((ShadowLayout) rootView, iv,
          ivLike, llComment, sl, tvCommentNum, tvContent, tvDate, tvLikeNum);
    }
    // If, for example, only tv_date is absent, the lookups before it succeed, tv_like_num is never
    // searched, and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
