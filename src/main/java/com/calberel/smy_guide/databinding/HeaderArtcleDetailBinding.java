/*
 * Holds typed references to the views of the header_artcle_detail layout so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which create the
 * tree and pass its root to bind, or call bind directly on a tree already inflated from this
 * layout. bind looks up thirteen views by ID in a fixed order and builds an instance only when
 * every one is found. The first view that is missing stops the lookup with a NullPointerException
 * naming its ID. All fields are final and set once, so the binding reflects the tree as it was
 * when bind ran.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

/**
 * 文章详情 HeaderArtcleDetailBinding
 */
public final class HeaderArtcleDetailBinding implements ViewBinding {
  /**
   * The root's type matches the cast in bind, which requires the inflated root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout articleHeaderStyle1;

  @NonNull
  public final LinearLayout articleHeaderStyle2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutCommentCnt;

  @NonNull
  public final ShadowLayout slVideo;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private so instances only come from bind, and bind passes values here only after checking each
   * view for null.
   */
  private HeaderArtcleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout articleHeaderStyle1, @NonNull LinearLayout articleHeaderStyle2,
      @NonNull ImageView ivHead, @NonNull MyJzvdStd jzvdStd,
      @NonNull LinearLayout layoutCommentCnt, @NonNull ShadowLayout slVideo,
      @NonNull TextView tvCommentCnt, @NonNull TextView tvName, @NonNull TextView tvPublishTime,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.articleHeaderStyle1 = articleHeaderStyle1;
    this.articleHeaderStyle2 = articleHeaderStyle2;
    this.ivHead = ivHead;
    this.jzvdStd = jzvdStd;
    this.layoutCommentCnt = layoutCommentCnt;
    this.slVideo = slVideo;
    this.tvCommentCnt = tvCommentCnt;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the same view that was given to bind, so attaching or displaying it shows the whole
   * header with every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's XML layout attributes,
   * so the caller must attach the returned root and supply its sizing.
   */
  @NonNull
  public static HeaderArtcleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArtcleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while still returning the inflated root instead of the parent, which bind needs.
    // Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.header_artcle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArtcleDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID last requested, so when a lookup fails and leaves the labelled block, it
    // names exactly the view that was missing.
    int id;
    // Each null lookup breaks out at once and later views are not searched, so this order decides
    // which ID is reported when several are absent. For example, with ivHead absent, id still
    // equals R.id.ivHead on exit and the message ends in a name of the form package:id/ivHead.
    missingId: {
      id = R.id.article_header_style1;
      ConstraintLayout articleHeaderStyle1 = rootView.findViewById(id);
      if (articleHeaderStyle1 == null) {
        break missingId;
      }

      id = R.id.article_header_style2;
      LinearLayout articleHeaderStyle2 = rootView.findViewById(id);
      if (articleHeaderStyle2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_comment_cnt;
      LinearLayout layoutCommentCnt = rootView.findViewById(id);
      if (layoutCommentCnt == null) {
        break missingId;
      }

      id = R.id.sl_video;
      ShadowLayout slVideo = rootView.findViewById(id);
      if (slVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = rootView.findViewById(id);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HeaderArtcleDetailBinding((LinearLayout) rootView, articleHeaderStyle1,
          articleHeaderStyle2, ivHead, jzvdStd, layoutCommentCnt, slVideo, tvCommentCnt, tvName,
          tvPublishTime, tvSource, tvTime, tvTitle, webView);
    }
    // Turns the numeric ID into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
