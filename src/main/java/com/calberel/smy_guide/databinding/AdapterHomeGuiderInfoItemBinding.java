/*
 * Binds the home guide info item, a ConstraintLayout root with an icon ImageView and two
 * TextViews. The root is also exposed as clBg. inflate builds the tree and calls bind, which takes
 * clBg from the root directly and then resolves iv_icon, tv_sub_title and tv_title in order. bind
 * returns the holder only when all three are found, and otherwise throws with the first missing
 * id's resource name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterHomeGuiderInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBg refers to the same object as rootView, so styling it styles the whole item.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeGuiderInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivIcon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGuiderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGuiderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. This lets a RecyclerView
    // adapter pass its parent with attachToParent false.
    View root = inflater.inflate(R.layout.adapter_home_guider_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGuiderInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // clBg is the root cast, not a lookup, so it can never take the missing-id path. A
      // non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as clBg, which keeps the two
      // fields identical.
      return new AdapterHomeGuiderInfoItemBinding((ConstraintLayout) rootView, clBg, ivIcon,
          tvSubTitle, tvTitle);
    }
    // Reached only from a failed child lookup. For a layout lacking tv_sub_title, for example, the
    // message ends in id/tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
