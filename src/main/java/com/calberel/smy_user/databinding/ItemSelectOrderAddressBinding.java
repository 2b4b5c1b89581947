/*
 * Wraps the item_select_order_address layout, giving typed fields for its two icons and three text
 * views so callers skip repeated lookups. Both inflate overloads build the view tree and then hand
 * it to bind. bind looks up each child by id and either returns a binding whose fields are all set
 * or throws, naming the first missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemSelectOrderAddressBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout only after all five
   * child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFullAddress;

  private ItemSelectOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEdit, @NonNull TextView tvContact, @NonNull TextView tvDefault,
      @NonNull TextView tvFullAddress) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvContact = tvContact;
    this.tvDefault = tvDefault;
    this.tvFullAddress = tvFullAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a root with no parent and no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_select_order_address, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrderAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both iv_edit and
    // tv_contact are absent, id holds R.id.iv_edit and the message names only that one.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = rootView.findViewById(id);
      if (tvFullAddress == null) {
        break missingId;
      }

      return new ItemSelectOrderAddressBinding((LinearLayout) rootView, ivCheck, ivEdit, tvContact,
          tvDefault, tvFullAddress);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
