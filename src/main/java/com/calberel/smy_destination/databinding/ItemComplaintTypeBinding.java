/*
 * Inflates the item_complaint_type layout and binds its LinearLayout root, an ImageView and a
 * TextView. Each inflate overload passes the inflated tree to bind. bind finds cb_qx, casts the
 * root, then finds tv_type, and throws on whichever required step fails first.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ItemComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView despite its prefix, so any checked state has to be shown through its image.
   */
  @NonNull
  public final ImageView cbQx;

  /**
   * Same object as rootView; bind obtains it by casting the root between the two id lookups.
   */
  @NonNull
  public final LinearLayout ctlParent;

  @NonNull
  public final TextView tvType;

  private ItemComplaintTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbQx,
      @NonNull LinearLayout ctlParent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.ctlParent = ctlParent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the layout root as what bind
    // receives; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_complaint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      // Sits between the lookups: if cb_qx is missing the cast never runs, and if the root is not
      // a LinearLayout the exception is ClassCastException, not the missing-view error.
      LinearLayout ctlParent = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemComplaintTypeBinding((LinearLayout) rootView, cbQx, ctlParent, tvType);
    }
    // When tv_type alone is absent, id still holds tv_type's value, so the message names that
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
