/*
 * Gives typed access to the views of the header_strategy_detail layout, whose root is a
 * LinearLayout: a banner, its indicator, the title, time, picture-count and comment-count texts,
 * the comment-count container and an HtmlTextView for the body. Both inflate overloads end in
 * bind. bind resolves every child once and then either returns a fully populated instance or
 * throws, so a constructed binding never holds a null field. The fields are final and are set only
 * by the private constructor, so the references stay fixed for the life of the binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CircleRoundIndicator;
import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class HeaderStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRoundIndicator circleRoundIndicator;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final LinearLayout layoutCommentCnt;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only route to an instance, which means every argument has already
   * passed a null check.
   */
  private HeaderStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRoundIndicator circleRoundIndicator, @NonNull Banner imgBanner,
      @NonNull LinearLayout layoutCommentCnt, @NonNull TextView tvCommentCnt,
      @NonNull HtmlTextView tvContent, @NonNull TextView tvPicCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleRoundIndicator = circleRoundIndicator;
    this.imgBanner = imgBanner;
    this.layoutCommentCnt = layoutCommentCnt;
    this.tvCommentCnt = tvCommentCnt;
    this.tvContent = tvContent;
    this.tvPicCount = tvPicCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container; the caller must
   * attach it and supply params itself.
   */
  @NonNull
  public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the layout's own root instead of the parent. Attaching is then
    // done by hand, so bind always receives the inflated root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrategyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A break leaves the block as soon as a lookup returns null, and id still holds the ID that
    // failed. For example, if tv_content is absent, control reaches the error path with id equal
    // to R.id.tv_content.
    missingId: {
      id = R.id.circleRoundIndicator;
      CircleRoundIndicator circleRoundIndicator = rootView.findViewById(id);
      if (circleRoundIndicator == null) {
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

      id = R.id.tv_content;
      HtmlTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // The cast expects the layout's top element to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new HeaderStrategyDetailBinding((LinearLayout) rootView, circleRoundIndicator,
          imgBanner, layoutCommentCnt, tvCommentCnt, tvContent, tvPicCount, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
