/*
 * Binds the adapter_tour_edit_member layout to typed fields for a header container, an edit icon,
 * a MaskImage avatar, four TextViews and a plain View. Callers get an instance from inflate, which
 * delegates to bind, or from bind on an existing view. bind resolves the children in a fixed order
 * and throws at the first absent id. flAdd is not looked up: it is the root view, so flAdd,
 * rootView and getRoot() all refer to the same ConstraintLayout.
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

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_guide.R;

public final class AdapterTourEditMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout flAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewFlag;

  private AdapterTourEditMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout flAdd, @NonNull ImageView ivEdit,
      @NonNull MaskImage ivGuiderAvatar, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroContent, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flAdd = flAdd;
    this.ivEdit = ivEdit;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.tvIntro = tvIntro;
    this.tvIntroContent = tvIntroContent;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned, and the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root that bind expects, while a non-null
    // parent still supplies layout params. Attaching happens manually afterwards and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_tour_edit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourEditMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clHead is searched first, so if both it and a later view are missing, the error reports
      // clHead.
      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      // flAdd is the root cast directly; no null check applies, but a non-ConstraintLayout root
      // throws ClassCastException here, before any later lookup.
      ConstraintLayout flAdd = (ConstraintLayout) rootView;

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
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

      id = R.id.tv_intro_content;
      TextView tvIntroContent = rootView.findViewById(id);
      if (tvIntroContent == null) {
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

      id = R.id.view_flag;
      // viewFlag is typed only as View, so any view class with this id satisfies the lookup.
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // rootView receives the same object as flAdd through a second cast.
      return new AdapterTourEditMemberBinding((ConstraintLayout) rootView, clHead, flAdd, ivEdit,
          ivGuiderAvatar, tvIntro, tvIntroContent, tvLevel, tvName, viewFlag);
    }
    // This point is reached only through a break, with id set by the most recent assignment before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
