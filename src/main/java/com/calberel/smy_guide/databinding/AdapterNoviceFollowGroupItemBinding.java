/*
 * Wraps the adapter_novice_follow_group_item layout, with a ConstraintLayout root, and exposes
 * nine child views: a RoundedImageView, a plain ImageView and seven TextViews. Inflation always
 * ends in bind. bind searches for each child in a fixed order and only constructs the binding once
 * every one is present. Otherwise it throws with the resource name of the first absent id, so a
 * layout edit that drops or renames one of these ids surfaces as an exception at bind time.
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

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNoviceFollowGroupItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the private constructor receives it already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVip;

  private AdapterNoviceFollowGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv, @NonNull ImageView ivIcon, @NonNull TextView tvApply,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvScenic,
      @NonNull TextView tvScenicName, @NonNull TextView tvTag, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvScenic = tvScenic;
    this.tvScenicName = tvScenicName;
    this.tvTag = tvTag;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoviceFollowGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container. The returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoviceFollowGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching happens only through
    // the explicit addView. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_novice_follow_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoviceFollowGroupItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The nine lookups run in declaration order: iv, iv_icon, tv_apply, tv_city, tv_name,
    // tv_scenic, tv_scenic_name, tv_tag, tv_vip. id always holds the one being searched. So if
    // tv_city alone is missing, the block exits with id equal to R.id.tv_city and the later
    // lookups never run.
    missingId: {
      id = R.id.iv;
      // findViewById is generic, so assigning its result inserts a cast. A view under this id that
      // is not a RoundedImageView throws ClassCastException here rather than breaking out.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The root must itself be a
      // ConstraintLayout, or the cast throws.
      return new AdapterNoviceFollowGroupItemBinding((ConstraintLayout) rootView, iv, ivIcon,
          tvApply, tvCity, tvName, tvScenic, tvScenicName, tvTag, tvVip);
    }
    // Converts the leftover id into its package:type/entry name for the message. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
