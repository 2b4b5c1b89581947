/*
 * Binds the activity_feedback_history layout: a LinearLayout root with a back image, a title row
 * and text, a RecyclerView, and an included empty-state layout. bind checks each ID in order. For
 * empty_view, it wraps the found view in a WidgetLayoutEmptyBinding from the base module so that
 * layout's children are typed too. Any ID checked at this level that is absent stops the search
 * with a NullPointerException naming it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.calberel.smy_user.R;

/**
 * A view binding for the activity_feedback_history layout file,
 * generating type-safe references for view IDs and other attributes.
 */
public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * emptyView is a nested binding rather than a view; its root view is reached through
   * emptyView.getRoot().
   */
  @NonNull
  public final WidgetLayoutEmptyBinding emptyView;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull WidgetLayoutEmptyBinding emptyView,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its resource name.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // empty_view is found as a plain View and checked for presence before it is handed to the
      // nested binding.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates straight out, before ll_title and the later
      // IDs are looked up.
      WidgetLayoutEmptyBinding binding_emptyView = WidgetLayoutEmptyBinding.bind(emptyView);

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The wrapper object, not the raw empty_view, is what the constructor stores.
      return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, backIv, binding_emptyView,
          llTitle, rv, tvTitle);
    }
    // Only IDs checked in this method reach here, and id still holds the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
