/*
 * Binds the dialog_base_module_tip_privacy layout: a FrameLayout root with a close image and three
 * TextViews. inflate inflates the layout, attaches it if asked and passes it to bind. bind
 * resolves the four ids in turn and throws on the first missing one, so callers get either a fully
 * populated object or an exception.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleTipPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView messageTv, @NonNull TextView titleTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout's own root whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Four checks run in the order iv_close, messageTv, titleTv, yesTv. For a layout lacking
    // yesTv, the first three succeed and id ends as R.id.yesTv when the block is left.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }
      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new DialogBaseModuleTipPrivacyBinding((FrameLayout) rootView, ivClose, messageTv,
          titleTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
