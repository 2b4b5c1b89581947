/*
 * Holds typed references to the image and title of the adapter_video_documentary_item layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks up the two
 * children by id and builds the holder only when both exist. Otherwise it throws with the name of
 * the missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterVideoDocumentaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private AdapterVideoDocumentaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoDocumentaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoDocumentaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false for layout params only. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_video_documentary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoDocumentaryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. iv_pic is checked before tv_title, so it is reported
    // when both are absent.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a wrong root type throws
      // ClassCastException here.
      return new AdapterVideoDocumentaryItemBinding((LinearLayout) rootView, ivPic, tvTitle);
    }
    // The failed id becomes its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
