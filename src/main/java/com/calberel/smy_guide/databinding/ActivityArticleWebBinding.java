/*
 * Binds the article web layout: a back image, a title text and its container, a web view, a list,
 * a content container, a bottom container and a bar view. inflate creates the tree and passes it
 * to bind, which requires all eight child views and throws on the first one it cannot find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityArticleWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private ActivityArticleWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull ImageView imgBack, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull View viewBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.imgBack = imgBack;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_article_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding on every call, so binding the same root twice gives two objects that
   * share the same views.
   */
  @NonNull
  public static ActivityArticleWebBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requested as a plain View, so this lookup fails only when no view has the view_bar id,
      // never because of the view's class.
      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // webView is checked last, so for a layout missing both webView and rv the message names rv.
      return new ActivityArticleWebBinding((LinearLayout) rootView, flBottom, imgBack, llContent,
          rlTitle, rv, tvTitle, viewBar, webView);
    }
    // Reached only through a break, with id set to the first absent view; the root cast above is
    // never tried in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
