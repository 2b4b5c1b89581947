/*
 * Holds typed references to the views of the adapter_type_search_other layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up six children by id in a
 * fixed order. bind builds the holder only when every child is present and otherwise throws with
 * the name of the first one missing. Unlike the other search bindings here, it keeps no separate
 * field for the root beyond getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterTypeSearchOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGuider;

  @NonNull
  public final TextView tvName;

  private AdapterTypeSearchOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull RoundedImageView iv, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llTitle, @NonNull TextView tvGuider, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.ivVideo = ivVideo;
    this.llTitle = llTitle;
    this.tvGuider = tvGuider;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_type_search_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchOtherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips construction and leaves id on the lookup that failed. Because the order is
    // fixed, if iv_video and tv_guider are both absent, iv_video is reported.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_guider;
      TextView tvGuider = rootView.findViewById(id);
      if (tvGuider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException at this point.
      return new AdapterTypeSearchOtherBinding((ConstraintLayout) rootView, flowLayout, iv, ivVideo,
          llTitle, tvGuider, tvName);
    }
    // The numeric id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
