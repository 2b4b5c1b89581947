/*
 * Holds typed references to the item_course_comment layout. Its LinearLayout root contains an
 * ImageView, a LinearLayout under ll_stars and six TextViews. Both inflate overloads pass the
 * inflated tree to bind, which looks up iv_headview, ll_stars, tv_comment, tv_delete, tv_from,
 * tv_name, tv_reply_content and tv_time in that order. The first one not found stops the search
 * and raises a NullPointerException whose message carries that id's resource name. Otherwise the
 * binding is returned with every field set.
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
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class ItemCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  private ItemCourseCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadview,
      @NonNull LinearLayout llStars, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvReplyContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadview = ivHeadview;
    this.llStars = llStars;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is fixed at false, so a non-null parent only shapes the root's layout params.
    // Attaching then depends on addView, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it identifies the view that was
      // missing.
      id = R.id.iv_headview;
      ImageView ivHeadview = (ImageView) rootView.findViewById(id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = (LinearLayout) rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = (TextView) rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last here, so a root that is not a LinearLayout throws
      // ClassCastException only after all eight children have been found.
      return new ItemCourseCommentBinding((LinearLayout) rootView, ivHeadview, llStars, tvComment,
          tvDelete, tvFrom, tvName, tvReplyContent, tvTime);
    }
    // Example: if only tv_reply_content is absent, the six lookups before it succeed and id is
    // R.id.tv_reply_content. The thrown message then ends with package:id/tv_reply_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
