/*
 * Binds the adapter_item_destination_note_image_text layout, whose root is a ShadowLayout from the
 * com.lihang library holding image, avatar, status and count views. bind resolves eleven children
 * by id, in the order of the lookups below. It also takes the root itself as slShadowLayout, so
 * both fields hold one object. Either inflate overload returns a fully populated binding or
 * throws. A missing child causes NullPointerException and a root of the wrong type causes
 * ClassCastException, so callers never receive a binding with null fields.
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

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class AdapterItemDestinationNoteImageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns the same object to slShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Found by id like the other children but typed as ConstraintLayout, so the view with that id
   * must be a ConstraintLayout or the assignment fails at runtime.
   */
  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final ShadowLayout slShadowLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  private AdapterItemDestinationNoteImageTextBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgHead, @NonNull ImageView imgLeft,
      @NonNull ImageView ivPublish, @NonNull ConstraintLayout lltImg,
      @NonNull ShadowLayout slShadowLayout, @NonNull TextView tvCity, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.ivPublish = ivPublish;
    this.lltImg = lltImg;
    this.slShadowLayout = slShadowLayout;
    this.tvCity = tvCity;
    this.tvClicks = tvClicks;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDestinationNoteImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDestinationNoteImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that bind always receives the ShadowLayout root; when a parent is
    // given, it only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_destination_note_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDestinationNoteImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing child in this order is the one named in the exception; children found
      // earlier are discarded.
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
      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }
      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }
      // No lookup happens here, so id still holds R.id.lltImg. The cast runs before the tv_
      // lookups, so a root of another type throws ClassCastException even if later children are
      // missing.
      ShadowLayout slShadowLayout = (ShadowLayout) rootView;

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
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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
      // At this point all eleven looked-up children are non-null; the root is passed twice, as
      // rootView and as slShadowLayout.
      return new AdapterItemDestinationNoteImageTextBinding((ShadowLayout) rootView, img, imgHead,
          imgLeft, ivPublish, lltImg, slShadowLayout, tvCity, tvClicks, tvNickName, tvStatus,
          tvTitle, tvUpvote);
    }
    // For example, if only tv_status is absent, the tv_city, tv_clicks and tv_nick_name lookups
    // succeed, id becomes R.id.tv_status, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
