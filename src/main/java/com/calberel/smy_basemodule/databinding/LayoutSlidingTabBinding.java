/*
 * Wraps the layout_sliding_tab view tree, whose root is a RelativeLayout, in an object exposing
 * its four child views. Construction goes through bind, either directly or through an inflate
 * overload. An instance therefore exists only when every child was found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.widget.MsgView;
import com.calberel.smy_basemodule.R;

public final class LayoutSlidingTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private so that a binding can only be made after bind has checked every view; getRoot returns
   * this same rootView.
   */
  private LayoutSlidingTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvCount, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rtvMsgTip = rtvMsgTip;
    this.tvCount = tvCount;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sliding_tab, parent, false);
    // Attaching after inflation, rather than through the inflater's own flag, keeps root pointing
    // at the inflated RelativeLayout that bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The RelativeLayout cast throws
      // ClassCastException if the layout's root type is different.
      return new LayoutSlidingTabBinding((RelativeLayout) rootView, llContent, rtvMsgTip, tvCount,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
