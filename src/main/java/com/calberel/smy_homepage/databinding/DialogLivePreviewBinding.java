/*
 * Holds typed references to the views of the dialog_live_preview layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * ten required child views by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The constructor only stores what bind passes it, so every public field
 * is non-null once an instance exists.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class DialogLivePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleSelf;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selfRecyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewContentBg;

  private DialogLivePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleSelf,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView selfRecyclerView, @NonNull TextView tvSubTitle,
      @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llTitleSelf = llTitleSelf;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selfRecyclerView = selfRecyclerView;
    this.tvSubTitle = tvSubTitle;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_live_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw. For example, with
    // iv_close present and layout_content absent, id ends as R.id.layout_content and the later
    // lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_self;
      LinearLayout llTitleSelf = rootView.findViewById(id);
      if (llTitleSelf == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.self_recyclerView;
      RecyclerView selfRecyclerView = rootView.findViewById(id);
      if (selfRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after all ten
      // lookups have passed.
      return new DialogLivePreviewBinding((LinearLayout) rootView, ivClose, layoutContent,
          llContent, llTitle, llTitleSelf, recyclerView, scrollView, selfRecyclerView, tvSubTitle,
          viewContentBg);
    }
    // getResourceName returns the full name in package:type/entry form, so in the example above
    // the message ends in id/layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
