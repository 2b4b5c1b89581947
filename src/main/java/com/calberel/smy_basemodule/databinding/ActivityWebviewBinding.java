/*
 * Binds the activity_webview layout into typed fields for its title bar, web view, progress bar,
 * status view, and comment and share controls. The inflate overloads create the layout from
 * R.layout.activity_webview and hand its root to bind. bind looks up seventeen child views by id
 * in a fixed order. If every lookup succeeds, it returns a binding whose root, held both privately
 * and in the public root field, must be a CoordinatorLayout; otherwise it throws, naming the first
 * id it could not find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.widget.MyWebview;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Typed as plain View, so bind does not cast it and accepts whatever view the layout places
   * under comment_layout.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutSharePlant;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final ProgressBar pbWeb;

  /**
   * Not found by id: bind stores the root view here, so it is the same CoordinatorLayout that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvOtherMap;

  @NonNull
  public final TextView tvSendOri;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as MyWebview, so the view with id webView must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyWebview webView;

  /**
   * Called only from bind, once every required view is known to be non-null.
   */
  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull View commentLayout, @NonNull ImageView ivCha,
      @NonNull ImageView ivExit, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutSharePlant, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llTitle, @NonNull MultipleStatusView multipleStatus,
      @NonNull ProgressBar pbWeb, @NonNull CoordinatorLayout root, @NonNull TextView tvCommentHint,
      @NonNull TextView tvOtherMap, @NonNull TextView tvSendOri, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull MyWebview webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.commentLayout = commentLayout;
    this.ivCha = ivCha;
    this.ivExit = ivExit;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.layoutSharePlant = layoutSharePlant;
    this.llComment = llComment;
    this.llTitle = llTitle;
    this.multipleStatus = multipleStatus;
    this.pbWeb = pbWeb;
    this.root = root;
    this.tvCommentHint = tvCommentHint;
    this.tvOtherMap = tvOtherMap;
    this.tvSendOri = tvSendOri;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element has no container from which to
   * derive layout params.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, which
    // is what bind expects; attachment, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every required id. The lookups run in field order, so when several views
   * are missing, the first in that order is the one reported.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return and reaches the throw with id set
    // to the last id tried; for example, a missing pb_web leaves id equal to R.id.pb_web.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) rootView.findViewById(id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_share_plant;
      FrameLayout layoutSharePlant = (FrameLayout) rootView.findViewById(id);
      if (layoutSharePlant == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = (RelativeLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = (ProgressBar) rootView.findViewById(id);
      if (pbWeb == null) {
        break missingId;
      }

      // Cast without a null check because the root is the container being searched, so it exists;
      // a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = (TextView) rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_other_map;
      TextView tvOtherMap = (TextView) rootView.findViewById(id);
      if (tvOtherMap == null) {
        break missingId;
      }

      id = R.id.tv_send_ori;
      TextView tvSendOri = (TextView) rootView.findViewById(id);
      if (tvSendOri == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebview webView = (MyWebview) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((CoordinatorLayout) rootView, activityRoot, commentLayout,
          ivCha, ivExit, ivMore, ivShare, layoutSharePlant, llComment, llTitle, multipleStatus,
          pbWeb, root, tvCommentHint, tvOtherMap, tvSendOri, tvShare, tvTitle, webView);
    }
    // Reached only via a break; builds the message from the resource name, for example a name
    // ending in tv_title if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
