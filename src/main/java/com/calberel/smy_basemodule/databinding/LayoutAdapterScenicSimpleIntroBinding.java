/*
 * Wraps the scenic simple intro layout, whose root FrameLayout doubles as the empty-content tips
 * container. Both inflate overloads create the view tree and hand its root to bind. bind casts the
 * root, then looks up the text view and the recruit layout by ID. It returns a binding holding
 * these references only if both are found, and otherwise throws naming the first absent ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutAdapterScenicSimpleIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * emptyContentGuildTips is filled by casting the root in bind, so it is the same object getRoot
   * returns, not a separate child.
   */
  @NonNull
  public final FrameLayout emptyContentGuildTips;

  @NonNull
  public final TextView emptyContentGuildTv;

  @NonNull
  public final LinearLayout layoutGuiderRecruit2;

  private LayoutAdapterScenicSimpleIntroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyContentGuildTips, @NonNull TextView emptyContentGuildTv,
      @NonNull LinearLayout layoutGuiderRecruit2) {
    this.rootView = rootView;
    this.emptyContentGuildTips = emptyContentGuildTips;
    this.emptyContentGuildTv = emptyContentGuildTv;
    this.layoutGuiderRecruit2 = layoutGuiderRecruit2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterScenicSimpleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterScenicSimpleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params to the root without adding it. addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_adapter_scenic_simple_intro, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterScenicSimpleIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    FrameLayout emptyContentGuildTips = (FrameLayout) rootView;

    // The lookups run in the order empty_content_guild_tv, then layout_guider_recruit2. If both
    // are absent, id still holds empty_content_guild_tv when the block is left, and that is the
    // name reported.
    int id;
    missingId: {
      id = R.id.empty_content_guild_tv;
      TextView emptyContentGuildTv = rootView.findViewById(id);
      if (emptyContentGuildTv == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit2;
      LinearLayout layoutGuiderRecruit2 = rootView.findViewById(id);
      if (layoutGuiderRecruit2 == null) {
        break missingId;
      }

      return new LayoutAdapterScenicSimpleIntroBinding((FrameLayout) rootView,
          emptyContentGuildTips, emptyContentGuildTv, layoutGuiderRecruit2);
    }
    // getResourceName converts the numeric ID to its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
