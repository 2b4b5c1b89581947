/*
 * Exposes the dialog_base_module_tour_introduction layout as eight final fields under a
 * LinearLayout root. They include a ConstraintLayout header, a close image, a MaskImage and four
 * TextViews. Callers either inflate the layout, optionally into a parent, or bind an existing
 * tree; both routes end in bind, which resolves all ids in a fixed sequence. A returned instance
 * has every field set, while a tree missing any id throws NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.MaskImage;

public final class DialogBaseModuleTourIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as the module's MaskImage type. The view under iv_guider_avatar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so the layout may use any view class for view_flag.
   */
  @NonNull
  public final View viewFlag;

  private DialogBaseModuleTourIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivClose, @NonNull MaskImage ivGuiderAvatar,
      @NonNull TextView tvIntro, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivClose = ivClose;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.tvIntro = tvIntro;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTourIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTourIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns this layout's root, not the parent, which
    // bind needs in order to find the ids.
    View root = inflater.inflate(R.layout.dialog_base_module_tour_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTourIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clHead comes first, so a layout lacking several ids reports clHead before any of the
      // others. findViewById searches the whole tree, so views nested inside clHead or elsewhere
      // are found as well.
      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }
      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }
      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element.
      return new DialogBaseModuleTourIntroductionBinding((LinearLayout) rootView, clHead, ivClose,
          ivGuiderAvatar, tvIntro, tvLevel, tvName, tvTitle, viewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
