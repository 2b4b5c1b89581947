/*
 * Binds the item_apply_promoter_demo_pic layout, whose root LinearLayout holds an ImageView iv and
 * a TextView tvTitle. inflate loads the layout and hands its root to bind, which finds the two
 * children by id. The root itself also serves as socialIdealImagItem, so getRoot() and that field
 * return the same object. A missing child stops bind with an exception naming its id.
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

public final class ItemApplyPromoterDemoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout socialIdealImagItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it supplies the root twice, once as rootView and once as
   * socialIdealImagItem.
   */
  private ItemApplyPromoterDemoPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout socialIdealImagItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.socialIdealImagItem = socialIdealImagItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPromoterDemoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPromoterDemoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so root stays the layout root. Attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_promoter_demo_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPromoterDemoPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // No lookup is needed because this item is the root view itself, so it can never be missing.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout socialIdealImagItem = (LinearLayout) rootView;

      // Checked after iv; if iv and tv_title are both absent, the message names iv.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemApplyPromoterDemoPicBinding((LinearLayout) rootView, iv, socialIdealImagItem,
          tvTitle);
    }
    // Runs only after a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
