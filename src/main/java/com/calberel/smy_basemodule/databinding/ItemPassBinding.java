/*
 * Binds the item_pass layout, whose root is a ShadowLayout from com.lihang. inflate creates the
 * tree, and bind checks four child ids in order before the private constructor runs. The root is
 * exposed twice, through getRoot and as cardview, so only child views can trigger the missing-view
 * NullPointerException.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemPassBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Always the same view as rootView; bind assigns it from the cast root, not from a findViewById
   * result.
   */
  @NonNull
  public final ShadowLayout cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvTitle;

  private ItemPassBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOri, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, so the root gets no parent-derived layout params and is
   * not attached.
   */
  @NonNull
  public static ItemPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the addView below, which needs a non-null parent, does
    // the attaching.
    View root = inflater.inflate(R.layout.item_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // id lookup.
      ShadowLayout cardview = (ShadowLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPassBinding((ShadowLayout) rootView, cardview, ivCover, tvNum, tvPrice,
          tvPriceOri, tvTitle);
    }
    // Runs only after a break: if tv_title alone is missing, id is R.id.tv_title and the message
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
