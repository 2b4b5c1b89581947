/*
 * Binds the activity_tour_guide_image_text_detail layout to typed fields under a LinearLayout
 * root: a bottom bar with like and collect icons and their counts, an input text view, a shadow
 * container and a list. Both inflate overloads create the tree and pass it to bind. bind looks up
 * eight child views by id in field order. It stops at the first missing one and reports its
 * resource name in a NullPointerException. The ll field is the root itself, so ll and getRoot()
 * return the same view.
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

public final class ActivityTourGuideImageTextDetailBinding implements ViewBinding {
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
   * Holds the root view, not a child. bind assigns it from a cast of rootView.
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

  private ActivityTourGuideImageTextDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTourGuideImageTextDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideImageTextDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout root. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tour_guide_image_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideImageTextDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Every lookup sets id before searching, so after a break id names the view that was missing.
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

      // This cast sits between lookups. If the root is not a LinearLayout, the ClassCastException
      // comes only after cltBottom through ivLike were found.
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

      // Reached only when all eight lookups returned views. rootView is cast a second time for the
      // root field.
      return new ActivityTourGuideImageTextDetailBinding((LinearLayout) rootView, cltBottom,
          flPublish, ivCollect, ivLike, ll, recyclerView, tvCollectCount, tvInput, tvLikeCount);
    }
    // For example, if tvInput is absent, the checks stop there, id holds the tvInput id, and
    // tvLikeCount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
