/*
 * Gives typed access to the views of the dialog_smy_flower layout under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind looks up eight children by id,
 * casts them, and passes them to the private constructor. The result is only returned when all
 * eight are present; otherwise an exception names the first one that is missing.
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

public final class DialogSmyFlowerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountArrow;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View; bind takes whatever view is found under view_center without casting it.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Reachable only from bind, which has already rejected null lookups, so this constructor simply
   * stores the references.
   */
  private DialogSmyFlowerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountArrow,
      @NonNull ImageView ivLockBg, @NonNull TextView tvBuyVip, @NonNull TextView tvCount,
      @NonNull TextView tvShare, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivCountArrow = ivCountArrow;
    this.ivLockBg = ivLockBg;
    this.tvBuyVip = tvBuyVip;
    this.tvCount = tvCount;
    this.tvShare = tvShare;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmyFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and is told not to attach. addView does
   * the attaching when requested, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogSmyFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_smy_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, since the final cast requires it. Any child found under its
   * id but of an incompatible type fails its cast with ClassCastException.
   */
  @NonNull
  public static DialogSmyFlowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first null. If tv_share is absent, id is
    // R.id.tv_share and tvSubTitle, tvTitle and viewCenter are never looked up.
    missingId: {
      id = R.id.iv_count_arrow;
      ImageView ivCountArrow = (ImageView) rootView.findViewById(id);
      if (ivCountArrow == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      ImageView ivLockBg = (ImageView) rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = (TextView) rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewCenter is the last check, so reaching the constructor below means all eight lookups
      // succeeded.
      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      return new DialogSmyFlowerBinding((LinearLayout) rootView, ivCountArrow, ivLockBg, tvBuyVip,
          tvCount, tvShare, tvSubTitle, tvTitle, viewCenter);
    }
    // Only reached through a break, so id names the view whose lookup returned null;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
