/*
 * Gives typed access to the dialog_base_module_tip_open_vip layout, whose LinearLayout root holds
 * a nested LinearLayout, a close image and three TextViews. The one-argument inflate delegates to
 * the three-argument one with no parent. That path inflates, optionally attaches, then calls bind.
 * bind resolves all five ids and fails fast on the first missing one, so a returned binding has
 * every field set.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleTipOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llVip must be a LinearLayout. The lookup assignment casts, so if the layout declares ll_vip as
   * a different view class, bind throws ClassCastException here.
   */
  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeUnlock;

  @NonNull
  public final TextView tvOpenVip;

  private DialogBaseModuleTipOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llVip, @NonNull TextView tvContent,
      @NonNull TextView tvFreeUnlock, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.tvContent = tvContent;
    this.tvFreeUnlock = tvFreeUnlock;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params from inflation, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_module_tip_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the error code below, with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_free_unlock;
      TextView tvFreeUnlock = rootView.findViewById(id);
      if (tvFreeUnlock == null) {
        break missingId;
      }
      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      return new DialogBaseModuleTipOpenVipBinding((LinearLayout) rootView, ivClose, llVip,
          tvContent, tvFreeUnlock, tvOpenVip);
    }
    // Reached only through a break. The resource name lets the message say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
