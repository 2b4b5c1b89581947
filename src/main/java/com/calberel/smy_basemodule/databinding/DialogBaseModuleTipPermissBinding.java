/*
 * Maps the dialog_base_module_tip_permiss layout onto eight final view fields under a LinearLayout
 * root: an ImageView, an inner LinearLayout and six TextViews. Construction goes only through
 * bind, reached directly or through either inflate overload. bind resolves each id in a set order
 * and either returns the complete binding or throws naming the first id it could not find. Callers
 * then read the fields directly; the class holds no other state.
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

public final class DialogBaseModuleTipPermissBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView yesTv;

  @NonNull
  public final TextView yesTv2;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogBaseModuleTipPermissBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llTips, @NonNull TextView messageTv,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull TextView tvTipContent,
      @NonNull TextView yesTv, @NonNull TextView yesTv2) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llTips = llTips;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.tvTipContent = tvTipContent;
    this.yesTv = yesTv;
    this.yesTv2 = yesTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false regardless of attachToParent, so the inflater returns the
    // layout's own root rather than the parent, and bind searches the right tree. Attaching, if
    // asked for, is done by addView.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_permiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipPermissBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run from iv_select to yesTv2. For example, a layout with everything but
    // tv_tip_content passes five checks, fails the sixth, and reports tv_tip_content without ever
    // reading yesTv or yesTv2.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }
      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }
      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }
      id = R.id.noTv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }
      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }
      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }
      id = R.id.yesTv2;
      TextView yesTv2 = rootView.findViewById(id);
      if (yesTv2 == null) {
        break missingId;
      }

      return new DialogBaseModuleTipPermissBinding((LinearLayout) rootView, ivSelect, llTips,
          messageTv, noTv, titleTv, tvTipContent, yesTv, yesTv2);
    }
    // The NullPointerException carries the missing id's full resource name, from getResourceName,
    // in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
