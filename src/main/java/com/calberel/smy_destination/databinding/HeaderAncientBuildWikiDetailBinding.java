/*
 * Gives typed access to the views of a header layout with a LinearLayout root. It holds an image
 * Banner with a CircleRoundIndicator, a ConstraintLayout around the images, a comment-count row, a
 * WebView and several TextViews. inflate builds the layout resource and passes its root to bind,
 * which looks up nine required children by ID. If all are present it returns a binding whose final
 * fields point at them; otherwise it throws with the name of the first absent ID. The binding
 * neither fills nor listens to any view, and callers work through the fields.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CircleRoundIndicator;
import com.calberel.smy_destination.R;
import com.youth.banner.Banner;

public final class HeaderAncientBuildWikiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A widget from the base module; bind only checks that the layout has a view of this ID that can
   * be cast to this type.
   */
  @NonNull
  public final CircleRoundIndicator circleRoundIndicator;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final LinearLayout layoutCommentCnt;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private and reached only from bind after all nine lookups have returned non-null, so every
   * field honours its NonNull mark.
   */
  private HeaderAncientBuildWikiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRoundIndicator circleRoundIndicator, @NonNull ConstraintLayout clImage,
      @NonNull Banner imgBanner, @NonNull LinearLayout layoutCommentCnt,
      @NonNull TextView tvCommentCnt, @NonNull TextView tvPicCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.circleRoundIndicator = circleRoundIndicator;
    this.clImage = clImage;
    this.imgBanner = imgBanner;
    this.layoutCommentCnt = layoutCommentCnt;
    this.tvCommentCnt = tvCommentCnt;
    this.tvPicCount = tvPicCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAncientBuildWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAncientBuildWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent given but attach false, so it receives layout params suited
    // to parent; attaching, if requested, is the separate addView step.
    View root = inflater.inflate(R.layout.header_ancient_build_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAncientBuildWikiDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, and the first null result jumps past the
    // return to the throw, leaving every later view unchecked.
    missingId: {
      id = R.id.circleRoundIndicator;
      CircleRoundIndicator circleRoundIndicator = rootView.findViewById(id);
      if (circleRoundIndicator == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // Banner is a library view, and the lookup result is cast to it, so an img_banner of another
      // class throws ClassCastException instead of being reported as missing.
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layout_comment_cnt;
      LinearLayout layoutCommentCnt = rootView.findViewById(id);
      if (layoutCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = rootView.findViewById(id);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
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

      // All nine lookups passed; the root is cast to LinearLayout only now, so a wrong root type
      // surfaces only for layouts that contain every required ID.
      return new HeaderAncientBuildWikiDetailBinding((LinearLayout) rootView,
          circleRoundIndicator, clImage, imgBanner, layoutCommentCnt, tvCommentCnt, tvPicCount,
          tvTime, tvTitle, webView);
    }
    // A layout lacking the WebView, for example, fails after the eight earlier lookups passed,
    // with id equal to R.id.webView and a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
