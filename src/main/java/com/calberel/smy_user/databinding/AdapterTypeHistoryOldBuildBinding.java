/*
 * Binds the adapter_type_history_old_build layout to typed fields, so callers can reach its views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind treats the root as cl, finds the other five children by id and throws on the first
 * one that is absent. A returned binding therefore never holds a null field, and getRoot and cl
 * return the same ConstraintLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterTypeHistoryOldBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private AdapterTypeHistoryOldBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FlowLayout flowLayout, @NonNull ImageView iv,
      @NonNull TextView tvA, @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.tvA = tvA;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeHistoryOldBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the root, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeHistoryOldBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is only used to build layout params, and addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_type_history_old_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeHistoryOldBuildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the throw; for example, if R.id.iv is absent, the message names that
    // entry and tv_a, tv_details and tv_name are never searched.
    missingId: {
      // The root view itself serves as cl.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again here, so both the rootView field and cl refer to the one object
      // cast above; a root that is not a ConstraintLayout has already failed with
      // ClassCastException before any lookup.
      return new AdapterTypeHistoryOldBuildBinding((ConstraintLayout) rootView, cl, flowLayout, iv,
          tvA, tvDetails, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
