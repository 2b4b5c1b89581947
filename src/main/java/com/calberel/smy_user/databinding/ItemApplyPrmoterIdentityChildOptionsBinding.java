/*
 * Inflates or wraps the item_apply_prmoter_identity_child_options layout and exposes its root
 * LinearLayout plus three child views: cbQx, etName and tvName. Both inflate overloads end in
 * bind, which looks each child up by id and builds one immutable holder. Callers can also call
 * bind directly on a view they already inflated. getRoot returns exactly the view that bind
 * received.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemApplyPrmoterIdentityChildOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemApplyPrmoterIdentityChildOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbQx, @NonNull EditText etName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.etName = etName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPrmoterIdentityChildOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPrmoterIdentityChildOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than the
    // parent, and the parent only supplies LayoutParams. A true attachToParent requires a non-null
    // parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_apply_prmoter_identity_child_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPrmoterIdentityChildOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the failing id. For example, if et_name and tv_name are both absent, the message names
    // et_name because it is checked first.
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemApplyPrmoterIdentityChildOptionsBinding((LinearLayout) rootView, cbQx, etName,
          tvName);
    }
    // Reached only through break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
