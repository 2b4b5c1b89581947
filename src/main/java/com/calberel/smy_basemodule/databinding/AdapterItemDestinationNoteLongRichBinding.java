/*
 * Binds the adapter_item_destination_note_long_rich layout, which also has a ShadowLayout root.
 * Compared with the image-text note item, it adds flRich, tvRich and tvTitleTop and lacks img,
 * imgLeft and tvClicks. bind looks up eleven children once and takes the root itself as
 * slShadowLayout. It returns only when every lookup succeeds, so all final fields are non-null
 * after construction. A missing child throws NullPointerException with its resource name, and a
 * root that is not a ShadowLayout throws ClassCastException.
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

public final class AdapterItemDestinationNoteLongRichBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as slShadowLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Declared as ConstraintLayout, so the fl_rich view in the layout must be a ConstraintLayout for
   * the lookup to assign without error.
   */
  @NonNull
  public final ConstraintLayout flRich;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final ShadowLayout slShadowLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRich;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvUpvote;

  private AdapterItemDestinationNoteLongRichBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout flRich, @NonNull ImageView imgHead, @NonNull ImageView ivPublish,
      @NonNull ConstraintLayout lltImg, @NonNull ShadowLayout slShadowLayout,
      @NonNull TextView tvCity, @NonNull TextView tvNickName, @NonNull TextView tvRich,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTitleTop,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.flRich = flRich;
    this.imgHead = imgHead;
    this.ivPublish = ivPublish;
    this.lltImg = lltImg;
    this.slShadowLayout = slShadowLayout;
    this.tvCity = tvCity;
    this.tvNickName = tvNickName;
    this.tvRich = tvRich;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDestinationNoteLongRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDestinationNoteLongRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; this keeps the inflated root, not the parent, as the view
    // handed to bind. The parent is attached to only through addView.
    View root = inflater.inflate(R.layout.adapter_item_destination_note_long_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDestinationNoteLongRichBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and each break leaves id on the child that failed.
      id = R.id.fl_rich;
      ConstraintLayout flRich = rootView.findViewById(id);
      if (flRich == null) {
        break missingId;
      }
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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
      // The root is cast without a lookup, so id is not changed. A root of another type throws
      // ClassCastException here, before the remaining six lookups run.
      ShadowLayout slShadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }
      id = R.id.tv_rich;
      TextView tvRich = rootView.findViewById(id);
      if (tvRich == null) {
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
      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }
      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; rootView and slShadowLayout receive the
      // same object.
      return new AdapterItemDestinationNoteLongRichBinding((ShadowLayout) rootView, flRich, imgHead,
          ivPublish, lltImg, slShadowLayout, tvCity, tvNickName, tvRich, tvStatus, tvTitle,
          tvTitleTop, tvUpvote);
    }
    // For example, if only tv_title_top is missing, every earlier lookup succeeds, id ends as
    // R.id.tv_title_top, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
