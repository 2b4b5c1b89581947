/*
 * Binds a header layout with a ConstraintLayout root that contains a ConstraintLayout, two
 * ImageViews, a LinearLayout and a RecyclerView, and exposes them as final fields. The inflate
 * overloads inflate without attaching, add the root to a parent when asked, and pass it to bind.
 * bind resolves the five children in a fixed order and constructs the binding only when all are
 * found; otherwise it throws naming the first missing id. A returned binding therefore has no null
 * view fields.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class HeaderTourGuideHomeIndustryNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndustryNews;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTourGuideHomeNews;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after null-checking all five children, and it passes them in field
   * order.
   */
  private HeaderTourGuideHomeIndustryNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndustryNews, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTourGuideHomeNews, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clIndustryNews = clIndustryNews;
    this.ivArrow = ivArrow;
    this.ivTourGuideHomeNews = ivTourGuideHomeNews;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTourGuideHomeIndustryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached, with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourGuideHomeIndustryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.header_tour_guide_home_industry_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTourGuideHomeIndustryNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_industry_news;
      ConstraintLayout clIndustryNews = rootView.findViewById(id);
      if (clIndustryNews == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Both ImageViews are required independently; a layout with iv_arrow but no
      // iv_tour_guide_home_news still fails here.
      id = R.id.iv_tour_guide_home_news;
      ImageView ivTourGuideHomeNews = rootView.findViewById(id);
      if (ivTourGuideHomeNews == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so R.id.recyclerView resolves to this
      // header's list even though other layouts use the same id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new HeaderTourGuideHomeIndustryNewsBinding((ConstraintLayout) rootView,
          clIndustryNews, ivArrow, ivTourGuideHomeNews, llMore, recyclerView);
    }
    // For example, if cl_industry_news, iv_arrow and iv_tour_guide_home_news exist but ll_more
    // does not, id is R.id.ll_more, recyclerView is never checked, and the message carries
    // ll_more's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
