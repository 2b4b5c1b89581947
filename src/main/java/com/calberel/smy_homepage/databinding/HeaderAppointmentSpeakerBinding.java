/*
 * Gives typed access to a header layout made of image, text, LinearLayout and RecyclerView
 * children. inflate turns the layout resource into views and passes the root to bind. bind
 * verifies thirteen child ids in field order and throws with the resource name of the first absent
 * one, before any instance exists. The root ConstraintLayout is exposed twice, through getRoot and
 * through the public root field.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_homepage.R;

public final class HeaderAppointmentSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuiderAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefaultBg;

  /**
   * Declared as MaskImage, so the view under iv_guider_avatar must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llSelectTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The same object as rootView: bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed ImageView, so the layout's tv_icon view must be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private HeaderAppointmentSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuiderAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivDefaultBg, @NonNull MaskImage ivGuiderAvatar,
      @NonNull ImageView ivShare, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llSelectTitle, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rv, @NonNull TextView tvContent,
      @NonNull ImageView tvIcon, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clGuiderAvatar = clGuiderAvatar;
    this.ivBack = ivBack;
    this.ivDefaultBg = ivDefaultBg;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.ivShare = ivShare;
    this.llPlay = llPlay;
    this.llSelectTitle = llSelectTitle;
    this.llTitle = llTitle;
    this.root = root;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation, and attaching is left to addView. A
    // null parent combined with attachToParent true would be dereferenced.
    View root = inflater.inflate(R.layout.header_appointment_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAppointmentSpeakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_guider_avatar;
      ConstraintLayout clGuiderAvatar = rootView.findViewById(id);
      if (clGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = rootView.findViewById(id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_select_title;
      LinearLayout llSelectTitle = rootView.findViewById(id);
      if (llSelectTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // No findViewById and no null check, since rootView is non-null by contract. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and id still holds
      // ll_title's value until rv reassigns it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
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

      // The first argument and root are the same rootView, so binding.root == binding.getRoot()
      // holds for every instance.
      return new HeaderAppointmentSpeakerBinding((ConstraintLayout) rootView, clGuiderAvatar,
          ivBack, ivDefaultBg, ivGuiderAvatar, ivShare, llPlay, llSelectTitle, llTitle, root, rv,
          tvContent, tvIcon, tvLevel, tvName);
    }
    // id holds the last value assigned, which is the lookup that returned null. For example, if
    // the list is absent, it is R.id.rv and the message ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
