/*
 * Collects the views of the identity selection popup: a close icon, four selection icons, two row
 * layouts and a save button. inflate builds the popup_select_identity layout and passes its root
 * to bind, which resolves the eight ids in order. The private constructor runs only after all
 * eight are found, so every public field is non-null on any instance. The root must be a
 * LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 页面控件类
 */
public final class PopupSelectIdentityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same LinearLayout on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 选中招募机构
   */
  @NonNull
  public final ImageView ivRecruit;

  /**
   * 选中接单机构
   */
  @NonNull
  public final ImageView ivTakeOrder;

  /**
   * 选中导游
   */
  @NonNull
  public final ImageView ivTourGuide;

  /**
   * 选中旅行社
   */
  @NonNull
  public final ImageView ivTravelAgency;

  /**
   * 招募机构
   */
  @NonNull
  public final LinearLayout llRecruit;

  /**
   * 接单机构
   */
  @NonNull
  public final LinearLayout llTakeOrder;

  /**
   * 保存
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Reachable only from bind, so the non-null annotations on the parameters hold for every
   * instance.
   */
  private PopupSelectIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecruit, @NonNull ImageView ivTakeOrder, @NonNull ImageView ivTourGuide,
      @NonNull ImageView ivTravelAgency, @NonNull LinearLayout llRecruit,
      @NonNull LinearLayout llTakeOrder, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecruit = ivRecruit;
    this.ivTakeOrder = ivTakeOrder;
    this.ivTourGuide = ivTourGuide;
    this.ivTravelAgency = ivTravelAgency;
    this.llRecruit = llRecruit;
    this.llTakeOrder = llTakeOrder;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so bind sees the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_select_identity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first id that findViewById cannot find under the root stays
    // in id, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recruit;
      ImageView ivRecruit = rootView.findViewById(id);
      if (ivRecruit == null) {
        break missingId;
      }

      id = R.id.iv_take_order;
      ImageView ivTakeOrder = rootView.findViewById(id);
      if (ivTakeOrder == null) {
        break missingId;
      }

      id = R.id.iv_tour_guide;
      ImageView ivTourGuide = rootView.findViewById(id);
      if (ivTourGuide == null) {
        break missingId;
      }

      id = R.id.iv_travel_agency;
      ImageView ivTravelAgency = rootView.findViewById(id);
      if (ivTravelAgency == null) {
        break missingId;
      }

      id = R.id.ll_recruit;
      LinearLayout llRecruit = rootView.findViewById(id);
      if (llRecruit == null) {
        break missingId;
      }

      id = R.id.ll_take_order;
      LinearLayout llTakeOrder = rootView.findViewById(id);
      if (llTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new PopupSelectIdentityBinding((LinearLayout) rootView, ivClose, ivRecruit,
          ivTakeOrder, ivTourGuide, ivTravelAgency, llRecruit, llTakeOrder, tvSave);
    }
    // Converts the saved id to its resource name, for example one ending in id/iv_tour_guide, to
    // build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
