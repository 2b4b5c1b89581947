/*
 * Binds the layout_item_guide_comment_score_new layout, whose FrameLayout root holds one required
 * RecyclerView. inflate creates the tree and bind looks up the RecyclerView, returning a binding
 * or throwing if it is absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class LayoutItemGuideCommentScoreNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  private LayoutItemGuideCommentScoreNewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGuideCommentScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGuideCommentScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so the returned view is
    // the root, and attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_guide_comment_score_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGuideCommentScoreNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.rvItem;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemGuideCommentScoreNewBinding((FrameLayout) rootView, rvItem);
    }
    // Reached only when rvItem was not found, so id is always R.id.rvItem here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
