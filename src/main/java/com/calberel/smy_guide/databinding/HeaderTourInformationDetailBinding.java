/*
 * Binds the views of the tour information detail header layout, whose root is a LinearLayout, into
 * typed fields. Both inflate overloads inflate R.layout.header_tour_information_detail and pass
 * the result to bind. bind looks up nine ids in a fixed order and throws a NullPointerException
 * naming the first one absent; only when all are found does it call the private constructor, so
 * every field is non-null.
 */
package com.calberel.smy_guide.databinding;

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
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;

public final class HeaderTourInformationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other views it has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private HeaderTourInformationDetailBinding(@NonNull LinearLayout rootView,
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
  public static HeaderTourInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_tour_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTourInformationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: with circleRoundIndicator and cl_image found but img_banner absent, the break
    // leaves id at R.id.img_banner, and the message below names img_banner.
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
      // Assigned as a WebView, so the view under the webView id must be a WebView or a subclass,
      // otherwise a ClassCastException is thrown rather than the missing-view error.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout causes a ClassCastException.
      return new HeaderTourInformationDetailBinding((LinearLayout) rootView, circleRoundIndicator,
          clImage, imgBanner, layoutCommentCnt, tvCommentCnt, tvPicCount, tvTime, tvTitle, webView);
    }
    // Converts the failed numeric id into its full resource name in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
