/*
 * Wraps the score-item layout, whose root is a FrameLayout, and keeps a typed reference to its one
 * LabelFlowLayout child. Both inflate overloads load the layout and pass its root to bind. Callers
 * can also call bind directly on a view they already hold.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.flow.LabelFlowLayout;

public final class LayoutItemGuideCommentScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelFlowLayout flowLayout;

  private LayoutItemGuideCommentScoreBinding(@NonNull FrameLayout rootView,
      @NonNull LabelFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGuideCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGuideCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, and the call still returns
    // the layout's own root, which bind needs. Attaching is then done by hand below, only when
    // asked.
    View root = inflater.inflate(R.layout.layout_item_guide_comment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGuideCommentScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flow_layout;
      LabelFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. Any other root type throws ClassCastException
      // here, even though the child was found.
      return new LayoutItemGuideCommentScoreBinding((FrameLayout) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
