/*
 * Binds the item_research_activity layout: two spacer views, two ImageViews, and date and name
 * TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * searches six ids in a fixed order and throws a NullPointerException with the resource name of
 * the first missing one. The two spacers are typed as plain View, so whatever widget type carries
 * those ids satisfies the lookup.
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

public final class ItemResearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: any widget with id first_space matches, and callers get only View methods on
   * it.
   */
  @NonNull
  public final View firstSpace;

  @NonNull
  public final ImageView ivImage;

  /**
   * Also a plain View, matched by id iv_space regardless of its widget class.
   */
  @NonNull
  public final View ivSpace;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemResearchActivityBinding(@NonNull LinearLayout rootView, @NonNull View firstSpace,
      @NonNull ImageView ivImage, @NonNull View ivSpace, @NonNull ImageView ivVideo,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.firstSpace = firstSpace;
    this.ivImage = ivImage;
    this.ivSpace = ivSpace;
    this.ivVideo = ivVideo;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The explicit addView below attaches, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_research_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. If first_space, iv_image and iv_space resolve but
      // iv_video does not, id is iv_video at the break, and tv_date and tv_name are never
      // searched.
      id = R.id.first_space;
      View firstSpace = rootView.findViewById(id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_space;
      View ivSpace = rootView.findViewById(id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All six views are non-null here. Casting the root throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemResearchActivityBinding((LinearLayout) rootView, firstSpace, ivImage, ivSpace,
          ivVideo, tvDate, tvName);
    }
    // getResourceName converts the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
