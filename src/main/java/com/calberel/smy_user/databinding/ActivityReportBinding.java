/*
 * Binds the activity_report layout, whose root is a LinearLayout, to typed fields for its eleven
 * child views. inflate always inflates detached, adds the root to parent only when asked, and
 * hands it to bind. bind looks up each id in turn, and the first lookup that returns null ends the
 * search and becomes a NullPointerException naming that resource.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * rv and rvFeedback are both RecyclerViews under different ids; each is a separate field and both
 * must be present for bind to succeed.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView feedbackHistoryTv;

  @NonNull
  public final FrameLayout layoutFeedbackPhoto;

  /**
   * Typed as RelativeLayout, so the view under ll_title must be one, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView textLenTipsTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View: bind applies no cast here, so any view class under view_bar is accepted.
   */
  @NonNull
  public final View viewBar;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commitTv, @NonNull EditText et, @NonNull TextView feedbackHistoryTv,
      @NonNull FrameLayout layoutFeedbackPhoto, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvFeedback, @NonNull TextView textLenTipsTv,
      @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.et = et;
    this.feedbackHistoryTv = feedbackHistoryTv;
    this.layoutFeedbackPhoto = layoutFeedbackPhoto;
    this.llTitle = llTitle;
    this.rv = rv;
    this.rvFeedback = rvFeedback;
    this.textLenTipsTv = textLenTipsTv;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned View is the layout's root, not
    // parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout that contains these ids somewhere in its subtree; the
   * lookups run in the order of the fields, and the first missing one is the one reported.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = (TextView) rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.feedbackHistoryTv;
      TextView feedbackHistoryTv = (TextView) rootView.findViewById(id);
      if (feedbackHistoryTv == null) {
        break missingId;
      }

      id = R.id.layout_feedback_photo;
      FrameLayout layoutFeedbackPhoto = (FrameLayout) rootView.findViewById(id);
      if (layoutFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = (RelativeLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = (RecyclerView) rootView.findViewById(id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.textLenTipsTv;
      TextView textLenTipsTv = (TextView) rootView.findViewById(id);
      if (textLenTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // Constructed only after all eleven lookups succeeded, so no field of the result is ever
      // null.
      return new ActivityReportBinding((LinearLayout) rootView, backIv, commitTv, et,
          feedbackHistoryTv, layoutFeedbackPhoto, llTitle, rv, rvFeedback, textLenTipsTv, tvTitle,
          viewBar);
    }
    // Resolves the stored id to its resource name for the message, for example a name ending in
    // id/rv_feedback when rv_feedback is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
