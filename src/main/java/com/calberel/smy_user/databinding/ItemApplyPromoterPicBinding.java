/*
 * Binds the item_apply_promoter_pic layout: a root ConstraintLayout holding two ImageViews (iv,
 * ivDel), a LinearLayout (llAdd) and a FrameLayout (llDel). inflate loads the layout and hands its
 * root to bind, which resolves those four ids in order. bind then reuses the root as
 * socialIdealImagItem. Any missing id ends bind with a NullPointerException naming it, and a
 * completed holder keeps every reference non-null.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemApplyPromoterPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final FrameLayout llDel;

  @NonNull
  public final ConstraintLayout socialIdealImagItem;

  /**
   * Only bind constructs this; rootView and socialIdealImagItem always arrive as the same
   * ConstraintLayout.
   */
  private ItemApplyPromoterPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llAdd, @NonNull FrameLayout llDel,
      @NonNull ConstraintLayout socialIdealImagItem) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.llAdd = llAdd;
    this.llDel = llDel;
    this.socialIdealImagItem = socialIdealImagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPromoterPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPromoterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's ConstraintLayout root that bind
    // expects. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_apply_promoter_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPromoterPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order of checks: iv, iv_del, ll_add, ll_del. For example, with ll_add and ll_del both
    // absent, the message names ll_add.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_del;
      // The view with id ll_del is assigned as a FrameLayout, so a view of another class under
      // that id throws ClassCastException at this assignment rather than reaching the missing-id
      // path.
      FrameLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      // socialIdealImagItem is the root itself, not a child lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all four lookups pass.
      ConstraintLayout socialIdealImagItem = (ConstraintLayout) rootView;

      return new ItemApplyPromoterPicBinding((ConstraintLayout) rootView, iv, ivDel, llAdd, llDel,
          socialIdealImagItem);
    }
    // id still holds the value set just before the failing findViewById, so the message names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
