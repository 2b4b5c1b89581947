/*
 * Looks up each view of the activity_guide_webview layout once and keeps typed references to them,
 * so callers reach the web page, title bar, progress bar, share and comment controls without
 * repeated findViewById calls. inflate builds the view tree and passes it to bind. bind checks
 * every required id and either returns a fully populated instance or throws, naming the first id
 * it could not find. Instances never change after construction, and getRoot returns the same
 * CoordinatorLayout that the public root field holds.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.bratetra.course.R;

public final class ActivityGuideWebviewBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast rootView for both this field and root, so the two
   * always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Typed only as View, so a caller needs a cast to use any behavior of the comment layout's
   * concrete class.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutSharePlant;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ProgressBar pbWeb;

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

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityGuideWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull View commentLayout, @NonNull ImageView ivCha,
      @NonNull ImageView ivExit, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutSharePlant, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llTitle, @NonNull ProgressBar pbWeb,
      @NonNull CoordinatorLayout root, @NonNull TextView tvCommentHint,
      @NonNull TextView tvOtherMap, @NonNull TextView tvSendOri, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.commentLayout = commentLayout;
    this.ivCha = ivCha;
    this.ivExit = ivExit;
    this.ivShare = ivShare;
    this.layoutSharePlant = layoutSharePlant;
    this.llComment = llComment;
    this.llTitle = llTitle;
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

  @NonNull
  public static ActivityGuideWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_guide_webview, parent, false);
    // Attaching requires a non-null parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWebviewBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup. When a lookup fails and breaks out of the block, the
    // id still names the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the exception below.
    // The block ends normally only by returning.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = rootView.findViewById(id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_share_plant;
      FrameLayout layoutSharePlant = rootView.findViewById(id);
      if (layoutSharePlant == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = rootView.findViewById(id);
      if (pbWeb == null) {
        break missingId;
      }

      // The root is not looked up by id; the passed view itself is the root. A view of any other
      // type throws ClassCastException here, but only after the nine earlier lookups have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_other_map;
      TextView tvOtherMap = rootView.findViewById(id);
      if (tvOtherMap == null) {
        break missingId;
      }

      id = R.id.tv_send_ori;
      TextView tvSendOri = rootView.findViewById(id);
      if (tvSendOri == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fifteen findViewById lookups returned a view.
      return new ActivityGuideWebviewBinding((CoordinatorLayout) rootView, activityRoot,
          commentLayout, ivCha, ivExit, ivShare, layoutSharePlant, llComment, llTitle, pbWeb, root,
          tvCommentHint, tvOtherMap, tvSendOri, tvShare, tvTitle, webView);
    }
    // Turns the numeric id back into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
