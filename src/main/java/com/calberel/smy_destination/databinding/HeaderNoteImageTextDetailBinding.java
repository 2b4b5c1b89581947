/*
 * Gives typed access to the views of a header layout whose root is a LinearLayout. It holds an
 * image Banner with indicator and picture count, a TagFlowLayout, several TextViews, a
 * comment-count row and an empty-comment group with its image and text. inflate builds the layout
 * resource, and bind looks up fifteen required children by ID in alphabetical order of their field
 * names, failing on the first one absent. The returned binding only stores references; showing,
 * hiding or filling the views is up to the caller.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CircleRoundIndicator;
import com.calberel.smy_destination.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HeaderNoteImageTextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRoundIndicator circleRoundIndicator;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * The empty-comment group is required like every other view, so the layout must keep this ID
   * even where the group is never shown.
   */
  @NonNull
  public final ConstraintLayout emptyCommentLayout;

  @NonNull
  public final TagFlowLayout flowLayoutScenic;

  /**
   * Declared as a plain TextView, so bind accepts any TextView subclass under this ID, since the
   * lookup result is only cast to TextView.
   */
  @NonNull
  public final TextView htvRichContent;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final LinearLayout layoutCommentCnt;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvPlaceTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all fifteen lookups have returned non-null views, so each
   * field satisfies its NonNull mark.
   */
  private HeaderNoteImageTextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRoundIndicator circleRoundIndicator, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout emptyCommentLayout, @NonNull TagFlowLayout flowLayoutScenic,
      @NonNull TextView htvRichContent, @NonNull Banner imgBanner, @NonNull ImageView ivEmptyComment,
      @NonNull LinearLayout layoutCommentCnt, @NonNull TextView tvCate,
      @NonNull TextView tvCommentCnt, @NonNull TextView tvContent, @NonNull TextView tvEmptyText,
      @NonNull TextView tvPicCount, @NonNull TextView tvPlaceTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleRoundIndicator = circleRoundIndicator;
    this.clImage = clImage;
    this.emptyCommentLayout = emptyCommentLayout;
    this.flowLayoutScenic = flowLayoutScenic;
    this.htvRichContent = htvRichContent;
    this.imgBanner = imgBanner;
    this.ivEmptyComment = ivEmptyComment;
    this.layoutCommentCnt = layoutCommentCnt;
    this.tvCate = tvCate;
    this.tvCommentCnt = tvCommentCnt;
    this.tvContent = tvContent;
    this.tvEmptyText = tvEmptyText;
    this.tvPicCount = tvPicCount;
    this.tvPlaceTime = tvPlaceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNoteImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNoteImageTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only uses parent for layout params; the addView
    // below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.header_note_image_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNoteImageTextDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: a null at any step breaks here, skips the
    // remaining lookups and the return, and falls through to the throw.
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

      id = R.id.empty_comment_layout;
      ConstraintLayout emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout_scenic;
      // TagFlowLayout comes from a library; as with every lookup, a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      TagFlowLayout flowLayoutScenic = rootView.findViewById(id);
      if (flowLayoutScenic == null) {
        break missingId;
      }

      id = R.id.htv_rich_content;
      // The ID differs in prefix from the other text views but is looked up the same way, so
      // renaming it in the layout means changing this line too.
      TextView htvRichContent = rootView.findViewById(id);
      if (htvRichContent == null) {
        break missingId;
      }

      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.layout_comment_cnt;
      LinearLayout layoutCommentCnt = rootView.findViewById(id);
      if (layoutCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = rootView.findViewById(id);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_place_time;
      TextView tvPlaceTime = rootView.findViewById(id);
      if (tvPlaceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen views were found; only now is the root cast to LinearLayout, so the cast is
      // never reached when any ID is missing.
      return new HeaderNoteImageTextDetailBinding((LinearLayout) rootView, circleRoundIndicator,
          clImage, emptyCommentLayout, flowLayoutScenic, htvRichContent, imgBanner,
          ivEmptyComment, layoutCommentCnt, tvCate, tvCommentCnt, tvContent, tvEmptyText,
          tvPicCount, tvPlaceTime, tvTitle);
    }
    // id is whatever the failing step last set; for example, if tv_cate is absent, the eight
    // lookups before it passed, id equals R.id.tv_cate, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
