/*
 * Binds popup_app_market_rating, a ConstraintLayout-rooted view with two images, a content
 * container and four text views. inflate builds the tree and passes it to bind, which resolves the
 * seven child IDs in a fixed order before the private constructor stores them. If any ID is
 * absent, bind throws a NullPointerException carrying that ID's resource name, so callers can rely
 * on every field being set once a binding is returned.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class PopupAppMarketRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppMarketRating;

  @NonNull
  public final ImageView ivClose;

  /**
   * llContent is a LinearLayout; a different widget under ll_content makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextView parameters share a type, so their order here must match the call in bind, or
   * the cancel, confirm, content and title views get swapped without a compile error.
   */
  private PopupAppMarketRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppMarketRating, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAppMarketRating = ivAppMarketRating;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMarketRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout_ attributes produce no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMarketRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_app_market_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMarketRatingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as iv_app_market_rating, iv_close, ll_content, tv_cancel, tv_confirm,
    // tv_content and tv_title; for example, if both tv_cancel and tv_title are missing, only
    // tv_cancel is named in the exception.
    missingId: {
      id = R.id.iv_app_market_rating;
      // findViewById checks the root itself as well as its descendants, and its result is cast to
      // the declared type of each variable.
      ImageView ivAppMarketRating = rootView.findViewById(id);
      if (ivAppMarketRating == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; getRoot later hands back
      // this same object.
      return new PopupAppMarketRatingBinding((ConstraintLayout) rootView, ivAppMarketRating,
          ivClose, llContent, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
