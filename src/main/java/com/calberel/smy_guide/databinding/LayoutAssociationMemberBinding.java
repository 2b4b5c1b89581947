/*
 * Binds the three required children of the layout_association_member layout, whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind. bind checks each child in turn and
 * throws on the first one that is absent, so a returned binding always holds non-null views.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class LayoutAssociationMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmyHomeTitleView stv;

  private LayoutAssociationMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlv, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlv = rlv;
    this.stv = stv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot stays false
    // so the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.layout_association_member, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order llEmpty, rlv, stv. If llEmpty and rlv exist but stv does not, id
      // ends as R.id.stv and that name is reported.
      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutAssociationMemberBinding((LinearLayout) rootView, llEmpty, rlv, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
