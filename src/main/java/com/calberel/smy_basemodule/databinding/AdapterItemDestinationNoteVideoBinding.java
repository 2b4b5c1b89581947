/*
 * Holds typed references to the views of the adapter_item_destination_note_video layout, whose top
 * element is a ShadowLayout. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only on request, and end in bind; callers with an already inflated view call
 * bind directly. bind resolves each child by id in a fixed order and builds the binding only after
 * every lookup has succeeded, so each public field is non-null once an instance exists. The
 * private root field and slShadowLayout refer to the same ShadowLayout object.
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

public final class AdapterItemDestinationNoteVideoBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout lltImg;

  /**
   * Not a child lookup: bind assigns the cast root here, so this is the object getRoot returns.
   */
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

  /**
   * Private so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private AdapterItemDestinationNoteVideoBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgHead, @NonNull ImageView imgLeft,
      @NonNull ImageView ivPublish, @NonNull ImageView ivVideo, @NonNull ConstraintLayout lltImg,
      @NonNull ShadowLayout slShadowLayout, @NonNull TextView tvCity, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.ivPublish = ivPublish;
    this.ivVideo = ivVideo;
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
  public static AdapterItemDestinationNoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDestinationNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachment is
    // always false here and happens, if asked for, through the addView below.
    View root = inflater.inflate(R.layout.adapter_item_destination_note_video, parent, false);
    // Attaching by hand needs a non-null parent, and the view then keeps the params the inflater
    // made from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDestinationNoteVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, for example img is reported before img_head.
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

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check applies; a root that is not a
      // ShadowLayout fails here with a ClassCastException instead of the missing-view error.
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

      // Reached only when all twelve lookups returned a view.
      return new AdapterItemDestinationNoteVideoBinding((ShadowLayout) rootView, img, imgHead,
          imgLeft, ivPublish, ivVideo, lltImg, slShadowLayout, tvCity, tvClicks, tvNickName,
          tvStatus, tvTitle, tvUpvote);
    }
    // id still holds the lookup that broke out; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
