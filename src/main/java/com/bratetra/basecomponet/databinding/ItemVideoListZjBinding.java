/*
 * Wraps one inflated item_video_list_zj layout and holds direct references to its twelve child
 * views, so callers avoid repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The fields are final and set once,
 * so a binding stays tied to the view tree it was created from. A re-inflated view needs a fresh
 * bind call.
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

public final class ItemVideoListZjBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private ItemVideoListZjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageView imgHead, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull LinearLayout llTag, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvLocation, @NonNull TextView tvNickName,
      @NonNull TextView tvRank, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.imgHead = imgHead;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.llTag = llTag;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListZjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container. The result
    // is detached, and the caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent without attaching. Attaching is done separately below, so one code path covers both
    // cases.
    View root = inflater.inflate(R.layout.item_video_list_zj, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListZjBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so the first missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. The order here only decides which ID is reported when several are missing.
      id = R.id.cover_layout;
      ConstraintLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child was found.
      return new ItemVideoListZjBinding((ConstraintLayout) rootView, coverLayout, imgHead, ivCover,
          ivRank, llTag, tvContent, tvDuration, tvLocation, tvNickName, tvRank, tvTitle, tvUpvote);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed. For
    // example, if cover_layout was found but img_head is absent, the message names img_head's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
