/*
 * Binds a card item layout with a CardView root and a price section, exposing eleven typed view
 * fields. inflate creates the view tree and passes it to bind, which resolves ten children by ID
 * and takes layoutMain from the root. Lookups run in a fixed order, and the first missing ID
 * aborts the whole binding with a NullPointerException naming that ID. All fields are final and
 * set once in the private constructor.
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

public final class ItemTeacherCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  /**
   * Holds the same object as rootView; bind takes it directly from the root instead of searching
   * for it.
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

  private ItemTeacherCourseBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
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
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated card, not the parent; addView then
    // attaches it only on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_teacher_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup records its ID in id first, so breaking out leaves the failing ID behind. For
    // example, if views up to tv_pay_num exist but tv_price does not, the error names tv_price and
    // tv_qi, tv_rank and tv_short_brief are never searched.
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

      // This cast runs after the two image lookups and before layout_price, so a root that is not
      // a CardView fails with ClassCastException at this point.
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

      id = R.id.tv_short_brief;
      TextView tvShortBrief = rootView.findViewById(id);
      if (tvShortBrief == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutMain, so both fields refer to one view.
      return new ItemTeacherCourseBinding((CardView) rootView, ivCover, ivRank, layoutMain,
          layoutPrice, llTag, tvName, tvPayNum, tvPrice, tvQi, tvRank, tvShortBrief);
    }
    // Reached only by a break; the numeric ID is converted to its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
