/*
 * Binds the adapter_search_destination_item layout, a RelativeLayout root with two ImageViews and
 * a content TextView. The inflate overloads inflate it and pass it to bind. bind looks up iv_dest,
 * iv_icon and tv_content in that order. If one is missing, it throws a NullPointerException naming
 * the first absent id, so any holder it returns has every field filled.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterSearchDestinationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDest;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private AdapterSearchDestinationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDest, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDest = ivDest;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.adapter_search_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchDestinationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives each failed lookup a single exit to the error code after it.
    missingId: {
      id = R.id.iv_dest;
      ImageView ivDest = rootView.findViewById(id);
      if (ivDest == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AdapterSearchDestinationItemBinding((RelativeLayout) rootView, ivDest, ivIcon,
          tvContent);
    }
    // Builds the message from the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
