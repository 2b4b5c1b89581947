/*
 * Binds the item_apply_prmoter_identity_options layout: a root LinearLayout holding an ImageView,
 * two EditTexts, a RecyclerView, a TextView and a plain View. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves the six children by id in a fixed order. bind
 * fails with a NullPointerException naming the first absent id. The resulting holder is immutable,
 * and its root is the view that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemApplyPrmoterIdentityOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etTravelAgency;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemApplyPrmoterIdentityOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbQx, @NonNull EditText etOther, @NonNull EditText etTravelAgency,
      @NonNull RecyclerView rv, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.etOther = etOther;
    this.etTravelAgency = etTravelAgency;
    this.rv = rv;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPrmoterIdentityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPrmoterIdentityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view. This keeps root as the layout's own root, which bind depends on for
    // its cast.
    View root = inflater.inflate(R.layout.item_apply_prmoter_identity_options, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children; parent must be non-null on
      // this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPrmoterIdentityOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order cb_qx, et_other, et_travel_agency, rv, tv_name, view_line. If rv
    // and view_line are both absent, the exception names rv.
    missingId: {
      id = R.id.cb_qx;
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_travel_agency;
      EditText etTravelAgency = rootView.findViewById(id);
      if (etTravelAgency == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic findViewById result is cast to RecyclerView at this assignment, so a view of
      // another type under id rv throws ClassCastException rather than taking the missing-id path.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as plain View, so a view of any class carrying that id passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws after all six lookups
      // have succeeded.
      return new ItemApplyPrmoterIdentityOptionsBinding((LinearLayout) rootView, cbQx, etOther,
          etTravelAgency, rv, tvName, viewLine);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
