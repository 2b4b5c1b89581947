/*
 * Gives typed access to the views of the video_topic_activity layout. bind checks each required id
 * under the root in turn, and the private constructor keeps the results along with the root. Both
 * inflate overloads go through bind, so an instance exists only when all eight looked-up views are
 * present. A missing view stops construction with a NullPointerException that names its id.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.video.R;

/**
 * Callers read the public fields directly; getRoot returns the ConstraintLayout root that was
 * passed to bind.
 */
public final class VideoTopicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHead;

  /**
   * Private, and called only from bind once every lookup has passed, so each field is set to a
   * non-null view.
   */
  private VideoTopicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvType,
      @NonNull Toolbar toolbar, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.toolbar = toolbar;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // parent. That root is what bind searches and what getRoot returns.
    View root = inflater.inflate(R.layout.video_topic_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTopicActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it identifies the view that was missing.
    int id;
    // A break from this label bypasses the constructor and leads straight to the exception below.
    missingId: {
      id = R.id.classics;
      ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the androidx.appcompat Toolbar. A view with this id of any other Toolbar
      // class throws ClassCastException here rather than the missing-view error.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = (TextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all the id lookups have succeeded.
      return new VideoTopicActivityBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
          recyclerView, refreshLayout, rvType, toolbar, tvHead);
    }
    // Only the first missing view is reported. For example, without img_back the message ends in
    // id/img_back, even if views checked later are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
