/*
 * Binds the course_item_guide_course_new layout, whose root is a CardView, to a set of typed,
 * non-null fields. inflate creates the views and then calls bind, which callers can also use on an
 * existing root. bind searches for ten children in a fixed order and throws NullPointerException
 * naming the first id that comes back null. layoutMain is filled by casting the root rather than
 * by a lookup, so it is the same object getRoot returns. An instance that is returned has every
 * field set.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CourseItemGuideCourseNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  /**
   * Set by casting the root, not by searching for a child id.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShortBrief;

  private CourseItemGuideCourseNewBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull CardView layoutMain, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout llTag, @NonNull TextView tvName, @NonNull TextView tvPayNum,
      @NonNull TextView tvPrice, @NonNull TextView tvQi, @NonNull TextView tvRank,
      @NonNull TextView tvShortBrief) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.layoutMain = layoutMain;
    this.layoutPrice = layoutPrice;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvPrice = tvPrice;
    this.tvQi = tvQi;
    this.tvRank = tvRank;
    this.tvShortBrief = tvShortBrief;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemGuideCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemGuideCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, while the parent still decides the layout
    // params type. addView attaches only when attachToParent is true. A null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.course_item_guide_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemGuideCourseNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the last id tried, which is always the id of the missing child.
    // For example, a missing ll_tag leaves id equal to R.id.ll_tag.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // No lookup and no update of id, so later failures still report their own id. The cast runs
      // before the remaining eight lookups and throws ClassCastException if the root is not a
      // CardView.
      CardView layoutMain = (CardView) rootView;

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The last of the ten lookups. The constructor below runs only if this one also finds its
      // view.
      id = R.id.tv_short_brief;
      TextView tvShortBrief = rootView.findViewById(id);
      if (tvShortBrief == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutMain hold the same
      // reference.
      return new CourseItemGuideCourseNewBinding((CardView) rootView, ivCover, ivRank, layoutMain,
          layoutPrice, llTag, tvName, tvPayNum, tvPrice, tvQi, tvRank, tvShortBrief);
    }
    // Builds the readable resource name for the message. An id unknown to the root's Resources
    // makes getResourceName throw before the NullPointerException is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
