/*
 * Binds the home_video layout into final typed fields. Its ConstraintLayout root holds an
 * empty-state section, a video-list RecyclerView inside a NestedScrollView and SmartRefreshLayout,
 * and two plain views. inflate creates the tree and defers to bind, which looks the ids up in
 * order and wraps home_empty in its own binding. bind then either calls the private constructor or
 * throws a NullPointerException naming the first id that returned null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.ErrorViewBinding;
import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built from the view found under home_empty; its getRoot gives that
   * view.
   */
  @NonNull
  public final ErrorViewBinding homeEmpty;

  @NonNull
  public final RecyclerView recVideoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout videoMain;

  /**
   * Typed as a plain View, so any kind of view under view_top satisfies the lookup; viewVideo
   * works the same way.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewVideo;

  private HomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorViewBinding homeEmpty,
      @NonNull RecyclerView recVideoList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout videoMain,
      @NonNull View viewTop, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.homeEmpty = homeEmpty;
    this.recVideoList = recVideoList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.videoMain = videoMain;
    this.viewTop = viewTop;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done by hand below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.home_empty;
      View homeEmptyView = rootView.findViewById(id);
      if (homeEmptyView == null) {
        break missingId;
      }
      ErrorViewBinding homeEmpty = ErrorViewBinding.bind(homeEmptyView);

      id = R.id.rec_video_list;
      RecyclerView recVideoList = rootView.findViewById(id);
      if (recVideoList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast comes after the scroll view lookup, so a missing id among the first four is
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout videoMain = (ConstraintLayout) rootView;

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed; the root is cast a second time for
      // the rootView argument.
      return new HomeVideoBinding((ConstraintLayout) rootView, homeEmpty, recVideoList,
          refreshLayout, scrollView, videoMain, viewTop, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
