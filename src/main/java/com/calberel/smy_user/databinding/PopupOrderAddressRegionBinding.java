/*
 * Gives typed access to the views of the region picker popup: a close icon, a content container,
 * three RecyclerViews (hot entries, letter index and names) and three text views. Either inflate
 * overload inflates the popup_order_address_region layout and hands its root to bind. bind finds
 * all eight views in a fixed order and only then calls the private constructor. The root must be a
 * LinearLayout, and any absent id ends in a NullPointerException that names it.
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
 * 页面控件类
 */
public final class PopupOrderAddressRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * popup 容器布局
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * 热门地区列表
   */
  @NonNull
  public final RecyclerView rvHot;

  /**
   * 字母索引列表
   */
  @NonNull
  public final RecyclerView rvLetterIndex;

  /**
   * 地区列表
   */
  @NonNull
  public final RecyclerView rvNames;

  /**
   * 热门地区提示文字
   */
  @NonNull
  public final TextView tvHotLabel;

  /**
   * Bound from R.id.tv_path. Like every other field it is required, so bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final TextView tvPath;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private PopupOrderAddressRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvLetterIndex, @NonNull RecyclerView rvNames,
      @NonNull TextView tvHotLabel, @NonNull TextView tvPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvHot = rvHot;
    this.rvLetterIndex = rvLetterIndex;
    this.rvNames = rvNames;
    this.tvHotLabel = tvHotLabel;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant return, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderAddressRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderAddressRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind always gets the layout root. When a parent is given,
    // it only supplies layout params.
    View root = inflater.inflate(R.layout.popup_order_address_region, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderAddressRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the error path, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_letter_index;
      RecyclerView rvLetterIndex = rootView.findViewById(id);
      if (rvLetterIndex == null) {
        break missingId;
      }

      id = R.id.rv_names;
      RecyclerView rvNames = rootView.findViewById(id);
      if (rvNames == null) {
        break missingId;
      }

      id = R.id.tv_hot_label;
      TextView tvHotLabel = rootView.findViewById(id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new PopupOrderAddressRegionBinding((LinearLayout) rootView, ivClose, llContent, rvHot,
          rvLetterIndex, rvNames, tvHotLabel, tvPath, tvTitle);
    }
    // For example, if rv_letter_index is absent, the message ends in id/rv_letter_index, and
    // rv_names and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
