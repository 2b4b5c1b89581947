/*
 * Holds typed references to the views of the header_guide_rank layout. The inflate methods build
 * that layout and hand its root to bind, or bind can be called on a tree that has already been
 * inflated. bind finds seven views by ID in a fixed order and returns a binding only if all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first view
 * it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.common.view.ViewFollowTextViewLayout;

/**
 * 导游排行 HeaderGuideRankBinding
 */
public final class HeaderGuideRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCommentLayout;

  @NonNull
  public final ViewFollowTextViewLayout followTvLayout;

  @NonNull
  public final ImageView ivArrowDesc;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reached only through bind, after every view has been checked for null, so each public field is
   * non-null for the lifetime of the binding.
   */
  private HeaderGuideRankBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyCommentLayout,
      @NonNull ViewFollowTextViewLayout followTvLayout, @NonNull ImageView ivArrowDesc,
      @NonNull ImageView ivEmptyComment, @NonNull LinearLayout llDesc,
      @NonNull TextView tvEmptyText, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.emptyCommentLayout = emptyCommentLayout;
    this.followTvLayout = followTvLayout;
    this.ivArrowDesc = ivArrowDesc;
    this.ivEmptyComment = ivEmptyComment;
    this.llDesc = llDesc;
    this.tvEmptyText = tvEmptyText;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGuideRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from XML until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGuideRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root itself. Attaching is then done by
    // addView so that bind still receives that root.
    View root = inflater.inflate(R.layout.header_guide_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGuideRankBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the view whose lookup failed.
    int id;
    // A null result breaks out of this block with id still set to the failing ID. For example, if
    // ll_desc is absent, the four views before it are found and id ends as R.id.ll_desc.
    missingId: {
      id = R.id.empty_comment_layout;
      ConstraintLayout emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }

      id = R.id.followTvLayout;
      ViewFollowTextViewLayout followTvLayout = rootView.findViewById(id);
      if (followTvLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowDesc;
      ImageView ivArrowDesc = rootView.findViewById(id);
      if (ivArrowDesc == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups returned null.
      return new HeaderGuideRankBinding((LinearLayout) rootView, emptyCommentLayout,
          followTvLayout, ivArrowDesc, ivEmptyComment, llDesc, tvEmptyText, tvSubTitle);
    }
    // Resolves the ID to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
