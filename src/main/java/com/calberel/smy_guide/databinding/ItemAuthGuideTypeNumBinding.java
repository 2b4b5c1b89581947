/*
 * Gives typed access to the two text views of the item_auth_guide_type_num layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, which checks that both
 * children exist before building the immutable holder.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAuthGuideTypeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself under a second name, not a separate child.
   */
  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  private ItemAuthGuideTypeNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clHead,
      @NonNull TextView tvNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGuideTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGuideTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back for bind. Attaching is done by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_guide_type_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGuideTypeNumBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type throws ClassCastException and
      // never reaches the missing-id error.
      LinearLayout clHead = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAuthGuideTypeNumBinding((LinearLayout) rootView, clHead, tvNum, tvType);
    }
    // Lookups run in the order tv_num then tv_type. If both are absent, the message names tv_num
    // only, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
