/*
 * Binds the item_topic_detail_next layout: inflate creates the view tree from that layout, and
 * bind looks up six child views by id and keeps them, with the ConstraintLayout root, in final
 * fields. Each lookup must succeed before the next one runs. The first lookup that fails skips the
 * constructor and throws with that view's resource name.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.bratetra.video.R;

public final class ItemTopicDetailNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RoundedImageView ivCoverTopic;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemTopicDetailNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHead, @NonNull RoundedImageView ivCoverTopic,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCoverTopic = ivCoverTopic;
    this.mShadowLayout = mShadowLayout;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the explicit addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_detail_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailNextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id always
    // holds the last id tried, which is the missing one when the block is left by break.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover_topic;
      RoundedImageView ivCoverTopic = rootView.findViewById(id);
      if (ivCoverTopic == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found views; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemTopicDetailNextBinding((ConstraintLayout) rootView, imgHead, ivCoverTopic,
          mShadowLayout, tvNickName, tvTitle, viewLine);
    }
    // Turns the numeric id into its package:type/entry resource name, e.g. an id of the form
    // package:id/tv_title, so the exception text names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
