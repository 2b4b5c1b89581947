/*
 * Gives typed access to the views of the list-item layout adapter_home_research_video: a card with
 * a header area, three image views and three text labels. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by ID, checks that none is absent, and only then
 * calls the private constructor, so every instance holds a full set of non-null views. The root is
 * cast to ConstraintLayout and serves both as getRoot and as cardContainer, so the two always
 * return the same object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterHomeResearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child: bind casts the root instead of searching
   * for it, so this field and getRoot always return the same instance.
   */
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

  private AdapterHomeResearchVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterHomeResearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeResearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the root detached, so the call returns the layout's own root rather than the
    // parent. That root is what bind expects, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.adapter_home_research_video, parent, false);
    // A caller that passes true must also pass a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeResearchVideoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. If the layout's root is not a ConstraintLayout, it throws
    // ClassCastException instead of the missing-view error.
    ConstraintLayout cardContainer = (ConstraintLayout) rootView;
    // A missing child view breaks out to the error below.
    int id;
    // Each step stores its ID in id before searching, so on a break, id names exactly the view
    // that was not found. The order of the steps decides only which absent view gets reported when
    // more than one is missing.
    missingId: {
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

      return new AdapterHomeResearchVideoBinding((ConstraintLayout) rootView, cardContainer,
          clHead, img, imgHead, imgLeft, lltImg, tvNickName, tvTitle, tvUpvote);
    }
    // For example, if img_head is absent, the first three lookups pass and id still holds
    // R.id.img_head. The message then ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
