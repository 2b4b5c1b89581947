/*
 * Gives typed fields for the home_painting_header layout: a LinearLayout root with two ImageViews,
 * two inner LinearLayouts, two TextViews, a SmyHomeTitleView and two included sections. bind looks
 * each up by id in a fixed order. The two included sections are found as plain views and wrapped
 * by HomeItemPaintingBinding.bind, so callers reach their children through nested bindings. The
 * first missing view ends the lookups with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.HomeItemPaintingBinding;

public final class HomePaintingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  /**
   * Holds a nested binding over the view with id item_day, not the view itself; paintingItem is
   * built the same way from painting_item.
   */
  @NonNull
  public final HomeItemPaintingBinding itemDay;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTopDay;

  @NonNull
  public final LinearLayout llTopPaint;

  @NonNull
  public final HomeItemPaintingBinding paintingItem;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPaint;

  /**
   * Private, so instances come only from bind after all lookups pass.
   */
  private HomePaintingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull HomeItemPaintingBinding itemDay,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llTopDay,
      @NonNull LinearLayout llTopPaint, @NonNull HomeItemPaintingBinding paintingItem,
      @NonNull SmyHomeTitleView shtv, @NonNull TextView tvDay, @NonNull TextView tvPaint) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.itemDay = itemDay;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTopDay = llTopDay;
    this.llTopPaint = llTopPaint;
    this.paintingItem = paintingItem;
    this.shtv = shtv;
    this.tvDay = tvDay;
    this.tvPaint = tvPaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_painting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePaintingHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.item_day;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // bound on the next step.
      View itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this subtree is bound even if a later view turns out
      // to be missing and the method throws.
      HomeItemPaintingBinding binditemDay = HomeItemPaintingBinding.bind(itemDay);

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_top_day;
      LinearLayout llTopDay = rootView.findViewById(id);
      if (llTopDay == null) {
        break missingId;
      }

      id = R.id.ll_top_paint;
      LinearLayout llTopPaint = rootView.findViewById(id);
      if (llTopPaint == null) {
        break missingId;
      }

      id = R.id.painting_item;
      View paintingItem = rootView.findViewById(id);
      if (paintingItem == null) {
        break missingId;
      }
      // Wraps the second included subtree with the same binder as item_day, giving two separate
      // instances of one binding type.
      HomeItemPaintingBinding bindpaintingItem = HomeItemPaintingBinding.bind(paintingItem);

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = rootView.findViewById(id);
      if (tvPaint == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the included views; the raw views are not kept.
      return new HomePaintingHeaderBinding((LinearLayout) rootView, cltParent, binditemDay, ivLeft,
          ivRight, llTopDay, llTopPaint, bindpaintingItem, shtv, tvDay, tvPaint);
    }
    // Resolves the id left by the break into its resource name; for example, R.id.iv_right when
    // ivLeft was found but ivRight was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
