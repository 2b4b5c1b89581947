/*
 * Holds direct references to the views of the address edit popup, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required id under the
 * root in a fixed order and builds the object through the private constructor, so an instance
 * exists only when every view was found. The root must be a LinearLayout and serves as both
 * getRoot() and llPopupRoot. A missing view stops bind with a NullPointerException that names the
 * id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 数据绑定类
 */
public final class PopupOrderAddressEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is stored in llPopupRoot and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 是否默认
   */
  @NonNull
  public final Switch cbDefault;

  /**
   * 详细地址
   */
  @NonNull
  public final EditText etDetail;

  /**
   * 联系人姓名
   */
  @NonNull
  public final EditText etName;

  /**
   * 手机号码
   */
  @NonNull
  public final EditText etPhone;

  /**
   * 所在地区
   */
  @NonNull
  public final TextView etRegion;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 地址内容区域
   */
  @NonNull
  public final LinearLayout llAddress;

  /**
   * popup根布局
   */
  @NonNull
  public final LinearLayout llPopupRoot;

  /**
   * 删除按钮
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * 错误提示联系详细地址
   */
  @NonNull
  public final TextView tvErrDetail;

  /**
   * 错误提示联系人姓名
   */
  @NonNull
  public final TextView tvErrName;

  /**
   * 错误提示联系手机号码
   */
  @NonNull
  public final TextView tvErrPhone;

  /**
   * 错误提示联系所在区域
   */
  @NonNull
  public final TextView tvErrRegion;

  /**
   * 保存按钮
   */
  @NonNull
  public final TextView tvSave;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored once in a final
   * field and never reassigned.
   */
  private PopupOrderAddressEditBinding(@NonNull LinearLayout rootView, @NonNull Switch cbDefault,
      @NonNull EditText etDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView etRegion, @NonNull ImageView ivClose, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPopupRoot, @NonNull TextView tvDelete, @NonNull TextView tvErrDetail,
      @NonNull TextView tvErrName, @NonNull TextView tvErrPhone, @NonNull TextView tvErrRegion,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRegion = etRegion;
    this.ivClose = ivClose;
    this.llAddress = llAddress;
    this.llPopupRoot = llPopupRoot;
    this.tvDelete = tvDelete;
    this.tvErrDetail = tvErrDetail;
    this.tvErrName = tvErrName;
    this.tvErrPhone = tvErrPhone;
    this.tvErrRegion = tvErrRegion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast. It returns the
   * same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent only supplies the
    // root's layout params, and attaching is done below, so bind always receives the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.popup_order_address_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // absent view in this order. For example, if et_detail is present but et_name is absent, bind
    // stops at et_name and never searches the later ids.
    missingId: {
      id = R.id.cb_default;
      Switch cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_region;
      TextView etRegion = rootView.findViewById(id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // The popup root is the layout root itself, so no lookup is made. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout llPopupRoot = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_err_detail;
      TextView tvErrDetail = rootView.findViewById(id);
      if (tvErrDetail == null) {
        break missingId;
      }

      id = R.id.tv_err_name;
      TextView tvErrName = rootView.findViewById(id);
      if (tvErrName == null) {
        break missingId;
      }

      id = R.id.tv_err_phone;
      TextView tvErrPhone = rootView.findViewById(id);
      if (tvErrPhone == null) {
        break missingId;
      }

      id = R.id.tv_err_region;
      TextView tvErrRegion = rootView.findViewById(id);
      if (tvErrRegion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupOrderAddressEditBinding((LinearLayout) rootView, cbDefault, etDetail, etName,
          etPhone, etRegion, ivClose, llAddress, llPopupRoot, tvDelete, tvErrDetail, tvErrName,
          tvErrPhone, tvErrRegion, tvSave, tvTitle);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // name, so the message ends in, say, id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
