/*
 * Binds a two-TextView row from item_fx_order_detail_row: a title and a value under a LinearLayout
 * root. bind looks up tv_title and then tv_value. Only when both exist does it cast the root and
 * build the holder. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFxOrderDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemFxOrderDetailRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxOrderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching stays under the control of the flag
    // below.
    View root = inflater.inflate(R.layout.item_fx_order_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxOrderDetailRowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemFxOrderDetailRowBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // For a row with neither text view, id still holds tv_title when the block is left, so only
    // tv_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
