/*
 * Binds the item_popup_cate_multi_select layout: inflate creates the LinearLayout tree, and bind
 * looks up the icon and the text view by id before calling the private constructor. The root
 * doubles as carview, so a binding exists only when both child ids resolve.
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

public final class ItemPopupCateMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCate;

  private ItemPopupCateMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carview, @NonNull ImageView ivIcon, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivIcon = ivIcon;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCateMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCateMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_cate_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCateMultiSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      LinearLayout carview = (LinearLayout) rootView;

      // If iv_icon is missing, id keeps R.id.iv_icon, tv_cate is never searched, and the exception
      // names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemPopupCateMultiSelectBinding((LinearLayout) rootView, carview, ivIcon, tvCate);
    }
    // Runs only on a break from the block above, so id is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
