/*
 * Binds the item_tour_arrange_time_line layout, whose root is a ConstraintLayout. inflate creates
 * the tree and delegates to bind, which resolves seven children, all typed TextView including the
 * line, space and tag ones, and keeps them in final fields. A caller fills the content, time and
 * title texts and reaches the rest through the same object; the binding only holds references, so
 * the views stay owned by the hierarchy.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemTourArrangeTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Although named as a line, this field is a TextView, and bind casts the looked-up view to that
   * type.
   */
  @NonNull
  public final TextView viewLineBottom;

  @NonNull
  public final TextView viewLineTop;

  @NonNull
  public final TextView viewSpace;

  @NonNull
  public final TextView viewTag;

  private ItemTourArrangeTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView viewLineBottom, @NonNull TextView viewLineTop, @NonNull TextView viewSpace,
      @NonNull TextView viewTag) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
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

  /**
   * Shortcut for rows built without a parent, so no layout params are derived from a container.
   */
  @NonNull
  public static ItemTourArrangeTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourArrangeTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tour_arrange_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourArrangeTimeLineBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    // The id variable always holds the last id tried, so after a break it names exactly the
    // missing view; if view_space is absent, tv_content through view_line_top succeed and the
    // error names view_space.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only once all seven lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ItemTourArrangeTimeLineBinding((ConstraintLayout) rootView, tvContent, tvTime,
          tvTitle, viewLineBottom, viewLineTop, viewSpace, viewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
