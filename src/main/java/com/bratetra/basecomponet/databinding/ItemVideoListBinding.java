/*
 * Holds direct references to the seven child views of the item_video_list layout under a
 * ConstraintLayout root: two images, a tag container and four text views. Both inflate overloads
 * build the tree and then call bind, which resolves every child once. It constructs the immutable
 * binding only if none is missing; otherwise it throws, naming the first absent ID. Fields are
 * final and public, so callers read them directly.
 */
package com.bratetra.basecomponet.databinding;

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

import com.bratetra.basecomponet.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCoverTopic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivCoverTopic, @NonNull LinearLayout llTag, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivCoverTopic = ivCoverTopic;
    this.llTag = llTag;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true flag triggers addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Stays set to the ID of the latest lookup, which is the missing one whenever the block is
    // left by a break.
    int id;
    // Seven lookups run in field order; a missing tv_clicks, for example, stops the checks after
    // img_head, iv_cover_topic and ll_tag succeed, leaving the later text views unchecked.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover_topic;
      ImageView ivCoverTopic = rootView.findViewById(id);
      if (ivCoverTopic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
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

      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoListBinding((ConstraintLayout) rootView, imgHead, ivCoverTopic, llTag,
          tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // Runs only after a break, turning the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
