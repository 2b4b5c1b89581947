/*
 * Gives typed access to the views of the head_show_comment layout, whose root must be a
 * FrameLayout. The inflate overloads build the layout and delegate to bind. bind finds eight child
 * views by id and throws, naming the first one missing. Otherwise it hands them, with the root, to
 * the constructor, which only stores them.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HeadShowCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final LinearLayout emptyCommentLayout;

  @NonNull
  public final ImageView ivEmptyComment;

  /**
   * Unlike layoutMain in the scenic home header, this one is found by the id layoutMain under the
   * FrameLayout root and is not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Performs no checks of its own; every argument comes from a successful lookup in bind.
   */
  private HeadShowCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull LinearLayout emptyCommentLayout,
      @NonNull ImageView ivEmptyComment, @NonNull ConstraintLayout layoutMain,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvCommentNum, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.emptyCommentLayout = emptyCommentLayout;
    this.ivEmptyComment = ivEmptyComment;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvCommentNum = tvCommentNum;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. addView below attaches the
    // root while bind still receives the root itself.
    View root = inflater.inflate(R.layout.head_show_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadShowCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so at a break id identifies the first missing view.
    missingId: {
      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.empty_comment_layout;
      LinearLayout emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // here, after all lookups have already passed.
      return new HeadShowCommentBinding((FrameLayout) rootView, clComment, emptyCommentLayout,
          ivEmptyComment, layoutMain, recyclerView, tvAll, tvCommentNum, tvEmptyText);
    }
    // Converts the integer id into its resource name, so a missing recyclerView, for example, is
    // reported ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
