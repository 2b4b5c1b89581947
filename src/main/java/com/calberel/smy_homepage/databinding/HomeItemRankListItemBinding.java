/*
 * Holds typed references to the views of the home_item_rank_list_item layout, a ConstraintLayout
 * root with two ImageViews and a title TextView. inflate creates the hierarchy and bind resolves
 * ivLevel, ivLogo and tvTitle in that order, throwing on the first that is missing.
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

public final class HomeItemRankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private HomeItemRankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new view but is not attached to here; attaching is
    // done below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRankListItemBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a complete binding or by break, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new HomeItemRankListItemBinding((ConstraintLayout) rootView, ivLevel, ivLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
