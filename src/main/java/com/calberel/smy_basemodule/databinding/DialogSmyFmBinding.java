/*
 * Gives typed access to the three children of the dialog_smy_fm layout, rooted at a FrameLayout.
 * The inflate overloads create the view tree and call bind. bind resolves ivLockBg, llFm and
 * tvBuyVip in that order and passes them to the private constructor. The first missing child
 * raises an exception naming its id, so a returned binding is always complete.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogSmyFmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final LinearLayout llFm;

  @NonNull
  public final TextView tvBuyVip;

  /**
   * Private, so instances come only from bind; it stores the three references and the root without
   * checks.
   */
  private DialogSmyFmBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLockBg,
      @NonNull LinearLayout llFm, @NonNull TextView tvBuyVip) {
    this.rootView = rootView;
    this.ivLockBg = ivLockBg;
    this.llFm = llFm;
    this.tvBuyVip = tvBuyVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmyFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params and never attaches; addView attaches the root
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static DialogSmyFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_smy_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The found views are cast to ImageView, LinearLayout and TextView, and the root to FrameLayout;
   * a type mismatch throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static DialogSmyFmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ll_fm is missing, id stays R.id.ll_fm and tv_buy_vip is not looked up.
    missingId: {
      id = R.id.iv_lock_bg;
      ImageView ivLockBg = (ImageView) rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.ll_fm;
      LinearLayout llFm = (LinearLayout) rootView.findViewById(id);
      if (llFm == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = (TextView) rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      return new DialogSmyFmBinding((FrameLayout) rootView, ivLockBg, llFm, tvBuyVip);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
