/*
 * Binds the layout_share_picture layout. inflate builds the tree and calls bind, which looks up
 * each child by id in a fixed order and keeps it in a final field. The first absent child stops
 * the lookups and raises a NullPointerException naming its id. The root must be a LinearLayout,
 * because bind casts it both for rootView and for llShareView.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;

public final class LayoutSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final LinearLayout llScenicName;

  /**
   * Same object as the root view. bind takes it by cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvWeiboIntro;

  private LayoutSharePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull LinearLayout llScenicName, @NonNull LinearLayout llShareView,
      @NonNull TextView tvScenicName, @NonNull TextView tvSpotName, @NonNull TextView tvWeiboIntro) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.llScenicName = llScenicName;
    this.llShareView = llShareView;
    this.tvScenicName = tvScenicName;
    this.tvSpotName = tvSpotName;
    this.tvWeiboIntro = tvWeiboIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attachment is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the id of the first
    // absent view. If iv_picture2 is missing, the message names it even though iv_location and
    // iv_picture1 were found.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_picture1;
      ImageView ivPicture1 = rootView.findViewById(id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_picture2;
      ImageView ivPicture2 = rootView.findViewById(id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ll_scenic_name;
      LinearLayout llScenicName = rootView.findViewById(id);
      if (llScenicName == null) {
        break missingId;
      }

      // The root itself serves as llShareView, so this entry can never be missing and needs no
      // check.
      LinearLayout llShareView = (LinearLayout) rootView;

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      id = R.id.tv_weibo_intro;
      TextView tvWeiboIntro = rootView.findViewById(id);
      if (tvWeiboIntro == null) {
        break missingId;
      }

      // All seven looked-up views were found. The root is passed twice, as rootView and as
      // llShareView.
      return new LayoutSharePictureBinding((LinearLayout) rootView, ivLocation, ivPicture1,
          ivPicture2, llScenicName, llShareView, tvScenicName, tvSpotName, tvWeiboIntro);
    }
    // getResourceName maps the numeric id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
