/*
 * Holds typed references to the views of the activity_picture_grid layout, so callers can use them
 * without their own id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required id under the root, wraps the ll_nothing subtree in a NothingBinding
 * and passes everything to the private constructor. A binding is built only when every lookup
 * succeeds; otherwise bind throws, so each view field is set once from a checked, non-null lookup.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.NothingBinding;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPictureGridBinding implements ViewBinding {
  /**
   * The layout's outer CoordinatorLayout, returned by getRoot. It is kept apart from the public
   * rootView field, which is a LinearLayout found inside the tree under R.id.root_view, so the two
   * give different views.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final GridView gvVideo;

  @NonNull
  public final ImageView ivExit;

  /**
   * Holds the binding for the included subtree at R.id.ll_nothing rather than the View itself;
   * reach that subtree's views through this object.
   */
  @NonNull
  public final NothingBinding llNothing;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvBaoList;

  @NonNull
  public final TextView tvNumPic;

  @NonNull
  public final TextView tvNumVideo;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View underlinePic;

  @NonNull
  public final View underlineVideo;

  /**
   * Only bind calls this, after every lookup has succeeded, with the arguments in the same order
   * as its checks.
   */
  private ActivityPictureGridBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Toolbar commonToolbar, @NonNull GridView gvVideo, @NonNull ImageView ivExit,
      @NonNull NothingBinding llNothing, @NonNull LinearLayout llPic, @NonNull FrameLayout llTitle,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rvBaoList, @NonNull TextView tvNumPic, @NonNull TextView tvNumVideo,
      @NonNull TextView tvTabPic, @NonNull TextView tvTabVideo, @NonNull TextView tvTitle,
      @NonNull View underlinePic, @NonNull View underlineVideo) {
    this.rootView_ = rootView_;
    this.commonToolbar = commonToolbar;
    this.gvVideo = gvVideo;
    this.ivExit = ivExit;
    this.llNothing = llNothing;
    this.llPic = llPic;
    this.llTitle = llTitle;
    this.llVideo = llVideo;
    this.rootView = rootView;
    this.rvBaoList = rvBaoList;
    this.tvNumPic = tvNumPic;
    this.tvNumVideo = tvNumVideo;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.tvTitle = tvTitle;
    this.underlinePic = underlinePic;
    this.underlineVideo = underlineVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here. The view is
    // added by hand below so that bind receives the layout root rather than the parent, which
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_picture_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGridBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing resource. That
    // skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.gv_video;
      GridView gvVideo = rootView.findViewById(id);
      if (gvVideo == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      View llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so NothingBinding.bind only sees
      // a view that was found.
      NothingBinding bindingLlNothing = NothingBinding.bind(llNothing);

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter rootView is already the layout root; this is the
      // inner LinearLayout stored in the public rootView field.
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      SwipeRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tvNumPic;
      TextView tvNumPic = rootView.findViewById(id);
      if (tvNumPic == null) {
        break missingId;
      }

      id = R.id.tvNumVideo;
      TextView tvNumVideo = rootView.findViewById(id);
      if (tvNumVideo == null) {
        break missingId;
      }

      id = R.id.tv_tab_pic;
      TextView tvTabPic = rootView.findViewById(id);
      if (tvTabPic == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.underline_pic;
      View underlinePic = rootView.findViewById(id);
      if (underlinePic == null) {
        break missingId;
      }

      id = R.id.underline_video;
      View underlineVideo = rootView.findViewById(id);
      if (underlineVideo == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a CoordinatorLayout. A root of another type
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityPictureGridBinding((CoordinatorLayout) rootView, commonToolbar, gvVideo,
          ivExit, bindingLlNothing, llPic, llTitle, llVideo, rootView2, rvBaoList, tvNumPic,
          tvNumVideo, tvTabPic, tvTabVideo, tvTitle, underlinePic, underlineVideo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing view is reported by name rather than as a number. Views checked earlier win:
    // with both iv_exit and tvTitle absent, iv_exit is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
