/*
 * Wraps the home_video_program_head layout: inflate builds the tree and hands its root to bind.
 * bind treats the LinearLayout root as cltParent and finds the icon and two TextViews by id, so
 * cltParent and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeVideoProgramHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeVideoProgramHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView ivIcon, @NonNull TextView tvQh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivIcon = ivIcon;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoProgramHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoProgramHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root fitting layout params but does not attach it.
    // Attaching is done next and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_video_program_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoProgramHeadBinding bind(@NonNull View rootView) {
    // The root view itself is the cltParent layout
    LinearLayout cltParent = (LinearLayout) rootView;

    // cltParent needs no lookup or null check because it is the root itself. The cast above throws
    // ClassCastException if the layout root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = (TextView) rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeVideoProgramHeadBinding((LinearLayout) rootView, cltParent, ivIcon, tvQh, tvTitle);
    }
    // id names the first missing view in lookup order: iv_icon, then tv_qh, then tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
