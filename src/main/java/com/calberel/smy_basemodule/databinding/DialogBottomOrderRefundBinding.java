/*
 * Binds the views of the order-refund bottom dialog layout, whose root is a LinearLayout, to typed
 * final fields. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the close icon, the list and the three text views by ID, and only then calls the private
 * constructor, so every returned binding holds all its fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBottomOrderRefundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the child fields below are all found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  private DialogBottomOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to derive layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // binding is built from the layout root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.dialog_bottom_order_refund, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomOrderRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new DialogBottomOrderRefundBinding((LinearLayout) rootView, ivClose, rv, tvPrice,
          tvReason, tvStatus);
    }
    // id still holds the ID being tried when the block was left; for example, if the list is
    // absent, the break after the rv lookup leaves id as R.id.rv, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
