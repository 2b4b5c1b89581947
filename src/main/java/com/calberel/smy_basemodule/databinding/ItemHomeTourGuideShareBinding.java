/*
 * Inflates the item_home_tour_guide_share layout, or wraps an already inflated view, and exposes
 * its child views as final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and builds the binding
 * only when all eight are found; otherwise it throws, naming the first missing id. The root
 * ConstraintLayout doubles as cardContainer, so both fields point at one object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemHomeTourGuideShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private, so instances come only from bind, which has already checked that every child lookup
   * returned a view.
   */
  private ItemHomeTourGuideShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ConstraintLayout clHead,
      @NonNull ImageView img, @NonNull ImageView imgHead, @NonNull ImageView imgLeft,
      @NonNull ConstraintLayout lltImg, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.clHead = clHead;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.lltImg = lltImg;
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
  public static ItemHomeTourGuideShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTourGuideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the parent still supplies
    // layout params while bind receives the item root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_tour_guide_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTourGuideShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout fails here with ClassCastException
      // before any id lookup.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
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

      return new ItemHomeTourGuideShareBinding((ConstraintLayout) rootView, cardContainer, clHead,
          img, imgHead, imgLeft, lltImg, tvNickName, tvTitle, tvUpvote);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view the layout lacks, judged in lookup order starting at cl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
