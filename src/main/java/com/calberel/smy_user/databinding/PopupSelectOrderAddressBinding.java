/*
 * Holds the views of the order address selection popup: a close icon, an empty-state image and its
 * container, the address RecyclerView and three text views. inflate creates the
 * popup_select_order_address layout and forwards the root to bind. bind checks the seven ids in
 * order and builds the instance through the private constructor only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 数据绑定
 */
public final class PopupSelectOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 空提示图片
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * 空提示
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * 地址列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 新增按钮
   */
  @NonNull
  public final TextView tvAddNew;

  /**
   * 底部操作按钮
   */
  @NonNull
  public final TextView tvBottomAction;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Instances come only from bind, once all seven views are known to exist.
   */
  private PopupSelectOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddNew,
      @NonNull TextView tvBottomAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvAddNew = tvAddNew;
    this.tvBottomAction = tvBottomAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same root that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PopupSelectOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.popup_select_order_address, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectOrderAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here, leaving id set to that view, so the return below is
    // reached only when all seven are found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // This id is spelled recyclerView, unlike the snake-case ids around it, so the layout must
      // use exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = rootView.findViewById(id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_bottom_action;
      TextView tvBottomAction = rootView.findViewById(id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupSelectOrderAddressBinding((LinearLayout) rootView, ivClose, ivEmpty, llEmpty,
          recyclerView, tvAddNew, tvBottomAction, tvTitle);
    }
    // The message ends in the missing view's entry name, for example id/tv_add_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
