/*
 * Binds the item_popup_cate_select layout by the same path as the other list bindings. inflate
 * builds the LinearLayout tree, and bind resolves iv_selected and then tv_cate; only then does it
 * call the private constructor. The root is also returned as carview.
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

public final class ItemPopupCateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a lookup result: bind sets it to the cast root, so carview and getRoot return one object.
   */
  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCate;

  private ItemPopupCateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carview, @NonNull ImageView ivSelected, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivSelected = ivSelected;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_cate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCateSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException and no id is reported.
      LinearLayout carview = (LinearLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemPopupCateSelectBinding((LinearLayout) rootView, carview, ivSelected, tvCate);
    }
    // id is whichever of the two ids failed first; with both missing, only iv_selected is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
