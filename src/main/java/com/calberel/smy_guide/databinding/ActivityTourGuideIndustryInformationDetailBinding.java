/*
 * Binds the activity_tour_guide_industry_information_detail layout to typed fields under a
 * LinearLayout root: a bottom bar with like and collect icons and counts, an input text view, a
 * shadow container and a list. It has the same field set and lookup order as
 * ActivityTourGuideImageTextDetailBinding but inflates its own layout resource. inflate creates
 * the tree and calls bind. bind returns an instance only if all eight looked-up views exist;
 * otherwise it throws, naming the first missing one.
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

public final class ActivityTourGuideIndustryInformationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  /**
   * Not a child lookup: bind sets this to the root view, so ll and getRoot() are one object.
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

  private ActivityTourGuideIndustryInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ShadowLayout flPublish,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCollectCount,
      @NonNull TextView tvInput, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.flPublish = flPublish;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideIndustryInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideIndustryInformationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_tour_guide_industry_information_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideIndustryInformationDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Lookups run in a fixed order and leave the block at the first null, so no later view is
    // searched after a miss.
    missingId: {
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

      // The cast comes after the first four lookups, so a root that is not a LinearLayout fails
      // here only when those views exist.
      LinearLayout ll = (LinearLayout) rootView;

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

      // Constructed only after every check has passed, which is why no field of the binding can be
      // null.
      return new ActivityTourGuideIndustryInformationDetailBinding((LinearLayout) rootView,
          cltBottom, flPublish, ivCollect, ivLike, ll, recyclerView, tvCollectCount, tvInput,
          tvLikeCount);
    }
    // id is the last id assigned before the break. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
