/*
 * Holds typed references to the views of the item_gold_say_good_teacher layout, whose root is a
 * FrameLayout holding text views, three image views and a nested ConstraintLayout. Both inflate
 * overloads funnel into bind, which resolves each child by id in field order and throws on the
 * first one absent. The root is exposed twice, through getRoot and through the public layoutMain
 * field, and both refer to the same object. Once built, the binding keeps these references in
 * final fields for the caller to read.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGoldSayGoodTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ConstraintLayout clSay;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSmyIcGlodSayMain;

  /**
   * Same object as rootView; bind assigns it from the root itself rather than by id, so it has no
   * missing-id check.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTip;

  private ItemGoldSayGoodTeacherBinding(@NonNull FrameLayout rootView, @NonNull TextView buyTv,
      @NonNull ConstraintLayout clSay, @NonNull ImageView iv, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSmyIcGlodSayMain, @NonNull FrameLayout layoutMain,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView tvPeople,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTip) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.clSay = clSay;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivSmyIcGlodSayMain = ivSmyIcGlodSayMain;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tvPeople = tvPeople;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTip = tvTeacherTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attachment happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_say_good_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it holding the id of the first missing
    // view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.cl_say;
      ConstraintLayout clSay = rootView.findViewById(id);
      if (clSay == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_smy_ic_glod_say_main;
      ImageView ivSmyIcGlodSayMain = rootView.findViewById(id);
      if (ivSmyIcGlodSayMain == null) {
        break missingId;
      }

      // Taken from the root directly, so this step cannot break the block; a root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_tip;
      TextView tvTeacherTip = rootView.findViewById(id);
      if (tvTeacherTip == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same instance already stored in
      // layoutMain.
      return new ItemGoldSayGoodTeacherBinding((FrameLayout) rootView, buyTv, clSay, iv, ivAvatar,
          ivSmyIcGlodSayMain, layoutMain, nameTv, priceTv, tvPeople, tvTeacherName, tvTeacherTip);
    }
    // For example, if tv_people is absent the four earlier lookups pass, id holds R.id.tv_people,
    // and the exception message ends in id/tv_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
