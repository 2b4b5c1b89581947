/*
 * Wraps a layout whose ConstraintLayout root holds a LinearLayout and a SmyHomeTitleView, and
 * exposes both as final fields. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, so any instance it returns has every view field non-null.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class HeaderHomeNoviceShareTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Only bind calls this, and bind has already null-checked every argument, so the fields need no
   * further checks.
   */
  private HeaderHomeNoviceShareTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShop, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNoviceShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNoviceShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies
    // LayoutParams, and the explicit addView below does the attaching. So attachToParent true with
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_home_novice_share_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNoviceShareTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when both children were found.
      return new HeaderHomeNoviceShareTitleBinding((ConstraintLayout) rootView, llShop, stv);
    }
    // id still holds the constant of the failed lookup. For example, with ll_shop found but stv
    // absent it is R.id.stv, and getResourceName expands it to the full package:id/stv name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
