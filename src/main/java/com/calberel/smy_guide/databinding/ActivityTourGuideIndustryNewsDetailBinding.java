/*
 * Gives an activity typed access to the views of the news detail layout, including a
 * CircleImageView, a ShadowLayout, a RecyclerView and like, collect and input controls. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind resolves each child
 * by id in a fixed sequence and calls the private constructor only when all are present. The ll
 * field is not looked up: it is the root LinearLayout itself, so ll and getRoot() return the same
 * view. An absent child aborts binding with a NullPointerException naming that child's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_guide.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTourGuideIndustryNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as rootView: bind assigns it from the root instead of a findViewById lookup, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  private ActivityTourGuideIndustryNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout cltBottom,
      @NonNull ShadowLayout flPublish, @NonNull ImageView imgBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCollectCount,
      @NonNull TextView tvInput, @NonNull TextView tvLikeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.cltBottom = cltBottom;
    this.flPublish = flPublish;
    this.imgBack = imgBack;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideIndustryNewsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied at this point. The result is
    // detached, and the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideIndustryNewsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tour_guide_industry_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideIndustryNewsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // ll needs no null check because the root always exists, though the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      // Lookups run in this fixed order, and the id reported is the first absent one in the
      // sequence; a layout lacking both recyclerView and tvInput fails on recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityTourGuideIndustryNewsDetailBinding((LinearLayout) rootView, civ,
          cltBottom, flPublish, imgBack, ivCollect, ivLike, ivMore, ll, recyclerView,
          tvCollectCount, tvInput, tvLikeCount, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.calberel.smy_guide:id/civ, so the exception message identifies the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
