/*
 * Binds the item_news_time_line layout to a holder with a content view of type
 * AppendViewAfterTextView, taken from the base module, and four TextView fields, all under a
 * ConstraintLayout root. Inflate builds the tree and hands it to bind. Bind resolves tv_content,
 * view_line_bottom, view_line_top, view_space and view_tag in that order. The first id not found
 * ends the lookups and is named in a NullPointerException, so a holder that is returned has all
 * five children set.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.AppendViewAfterTextView;
import com.calberel.smy_guide.R;

public final class ItemNewsTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id tv_content must be an AppendViewAfterTextView or a subclass of it; if it is
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppendViewAfterTextView tvContent;

  /**
   * This view, like the other three below, must be a TextView or a subclass of it in the layout,
   * or its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView viewLineBottom;

  @NonNull
  public final TextView viewLineTop;

  @NonNull
  public final TextView viewSpace;

  @NonNull
  public final TextView viewTag;

  private ItemNewsTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppendViewAfterTextView tvContent, @NonNull TextView viewLineBottom,
      @NonNull TextView viewLineTop, @NonNull TextView viewSpace, @NonNull TextView viewTag) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewSpace = viewSpace;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent,
    // and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_news_time_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findViewById also checks the root itself, so tv_content may be on any view in the tree.
      AppendViewAfterTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      TextView viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      TextView viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_space;
      TextView viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_tag;
      TextView viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the order of
      // the lookups above: view_line_bottom comes before view_line_top in both places, but the
      // names must still line up by position.
      return new ItemNewsTimeLineBinding((ConstraintLayout) rootView, tvContent, viewLineBottom,
          viewLineTop, viewSpace, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
