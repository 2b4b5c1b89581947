/*
 * Binds item_video_verbose_grid, whose root is a LinearLayout holding a card, cover and avatar
 * images, four text views and two plain View elements. inflate builds the tree and passes its root
 * to bind. bind finds each child in order, fails on the first missing one, and reuses the root
 * itself as the flVideo field. As a result, rootView and flVideo always refer to the same object,
 * so changes made through either apply to the whole item.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemVideoVerboseGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same object as the root, and never looked up by ID.
   */
  @NonNull
  public final LinearLayout flVideo;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemVideoVerboseGridBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout flVideo, @NonNull ImageView imgHead, @NonNull ImageView ivCover,
      @NonNull TextView tvCity, @NonNull TextView tvClicks, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull TextView tvUpvote, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.card = card;
    this.flVideo = flVideo;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.tvCity = tvCity;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoVerboseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoVerboseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment follows if asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_verbose_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoVerboseGridBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root itself serves as flVideo, so no ID is checked at this step and id is left
      // unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout flVideo = (LinearLayout) rootView;

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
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

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemVideoVerboseGridBinding((LinearLayout) rootView, card, flVideo, imgHead,
          ivCover, tvCity, tvClicks, tvNickName, tvTitle, tvUpvote, viewLeft, viewRight);
    }
    // Runs only after a break, with id set to the first missing child in the order from card
    // through view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
