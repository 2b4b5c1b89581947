/*
 * Binds a card item layout whose root is a CardView, exposing two ImageViews, four TextViews and a
 * LinearLayout tag container as typed fields. inflate builds the view tree and hands the root to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one that is
 * absent. The root is held twice, as the private rootView and the public layoutMain.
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

public final class ItemTeacherCourse2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShortBrief;

  private ItemTeacherCourse2Binding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull TextView labelTv, @NonNull CardView layoutMain,
      @NonNull LinearLayout llTag, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvShortBrief) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.labelTv = labelTv;
    this.layoutMain = layoutMain;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvShortBrief = tvShortBrief;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_teacher_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCourse2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup, so on a break it holds the ID of the first view not
    // found, and any lookups after it are skipped.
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

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // layoutMain needs no lookup or null check because it is the root itself; the cast happens
      // before ll_tag is searched, so a root that is not a CardView throws ClassCastException
      // here.
      CardView layoutMain = (CardView) rootView;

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

      // rootView and layoutMain are the same object, so getRoot() and layoutMain return the same
      // view.
      return new ItemTeacherCourse2Binding((CardView) rootView, ivCover, ivRank, labelTv, layoutMain,
          llTag, tvName, tvRank, tvShortBrief);
    }
    // Example: a layout missing tv_rank passes the first lookups, breaks at tv_rank, and produces
    // a message ending in that resource name; tv_short_brief is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
