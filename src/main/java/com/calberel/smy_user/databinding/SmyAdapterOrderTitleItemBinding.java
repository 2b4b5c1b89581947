/*
 * Wraps the smy_adapter_order_title_item layout, whose root is a CardView, exposing that card, a
 * title TextView and the view_point view as final fields. inflate builds the tree and delegates to
 * bind. bind casts the root and then looks up the two children by id before constructing the
 * object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class SmyAdapterOrderTitleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; the root itself is the card, so no separate lookup is
   * needed.
   */
  @NonNull
  public final CardView carview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint;

  private SmyAdapterOrderTitleItemBinding(@NonNull CardView rootView, @NonNull CardView carview,
      @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.carview = carview;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyAdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyAdapterOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smy_adapter_order_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyAdapterOrderTitleItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // any missing children are checked.
    CardView carview = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new SmyAdapterOrderTitleItemBinding((CardView) rootView, carview, tvTitle, viewPoint);
    }
    // id still holds whichever of tv_title or view_point was looked up last and not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
