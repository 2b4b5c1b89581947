/*
 * Gives typed access to the views of the video_cate_fragment layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind finds each required view under the root by
 * id and passes the results to the private constructor, so an instance exists only after every
 * lookup has succeeded. The root view serves as clLayout as well, and the empty-comment view is
 * wrapped in its own nested binding. If any lookup returns null, binding stops with a
 * NullPointerException that names the missing id.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.video.R;

public final class VideoCateFragmentBinding implements ViewBinding {
  /**
   * Refers to the same object as clLayout. It stays private and is exposed only through getRoot,
   * as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ClassicsHeader classics;

  /**
   * This field holds the nested binding for the empty-comment view, not a View itself. That view
   * and its children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final RecyclerView rcDesGn;

  @NonNull
  public final RecyclerView rcDesGw;

  @NonNull
  public final RecyclerView rcQbfl;

  @NonNull
  public final RecyclerView rcTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvSx;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * exists. The constructor only stores the references.
   */
  private VideoCateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ClassicsHeader classics,
      @NonNull LayoutEmptyCommentBinding emptyCommentLayout, @NonNull RecyclerView rcDesGn,
      @NonNull RecyclerView rcDesGw, @NonNull RecyclerView rcQbfl, @NonNull RecyclerView rcTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPx, @NonNull TextView tvDesGn, @NonNull TextView tvDesGw,
      @NonNull TextView tvPx, @NonNull TextView tvQbfl, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.classics = classics;
    this.emptyCommentLayout = emptyCommentLayout;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvPx = rvPx;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With true, LayoutInflater would return parent
    // instead of the new root, and bind would then search the wrong view. parent still supplies
    // layout params while inflating.
    View root = inflater.inflate(R.layout.video_cate_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCateFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the constructor and falls
    // through to the single error path after the block.
    missingId: {
      // The root is taken as clLayout by a cast, not by id. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before any missing-view check runs.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;
      id = R.id.classics;
      ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.empty_comment_layout;
      // Fetched as a plain View because only its presence is checked here; the nested binding then
      // handles its children.
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Wraps the found view so its children are reached through binding_emptyCommentLayout rather
      // than from this root.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.rc_des_gn;
      RecyclerView rcDesGn = (RecyclerView) rootView.findViewById(id);
      if (rcDesGn == null) {
        break missingId;
      }

      id = R.id.rc_des_gw;
      RecyclerView rcDesGw = (RecyclerView) rootView.findViewById(id);
      if (rcDesGw == null) {
        break missingId;
      }

      id = R.id.rc_qbfl;
      RecyclerView rcQbfl = (RecyclerView) rootView.findViewById(id);
      if (rcQbfl == null) {
        break missingId;
      }

      id = R.id.rc_title;
      RecyclerView rcTitle = (RecyclerView) rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = (RecyclerView) rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.tv_des_gn;
      TextView tvDesGn = (TextView) rootView.findViewById(id);
      if (tvDesGn == null) {
        break missingId;
      }

      id = R.id.tv_des_gw;
      TextView tvDesGw = (TextView) rootView.findViewById(id);
      if (tvDesGw == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = (TextView) rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.tv_qbfl;
      TextView tvQbfl = (TextView) rootView.findViewById(id);
      if (tvQbfl == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = (TextView) rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again for the private root field,
      // so getRoot() and clLayout return the same view.
      return new VideoCateFragmentBinding((ConstraintLayout) rootView, clLayout, classics,
          binding_emptyCommentLayout, rcDesGn, rcDesGw, rcQbfl, rcTitle, recyclerView,
          refreshLayout, rvPx, tvDesGn, tvDesGw, tvPx, tvQbfl, tvSx);
    }
    // Lookups run in the listed order, so only the first missing view is reported. For example, if
    // rc_title is absent but every earlier view exists, id still holds R.id.rc_title, and the
    // message ends with its full name in package:id/rc_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
