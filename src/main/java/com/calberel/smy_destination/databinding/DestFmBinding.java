/*
 * Binds the dest_fm layout: a ConstraintLayout root holding a RecyclerView and a SmyHomeTitleView
 * from the base module. inflate builds the tree and passes it to bind. bind takes the root itself
 * as cltParent, looks up the two child ids, and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root. It cannot fail a lookup, because bind fills it by casting the
   * root rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView shtv;

  private DestFmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cltParent,
      @NonNull RecyclerView recyclerView, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true requires a non-null
    // parent, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dest_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new DestFmBinding((ConstraintLayout) rootView, cltParent, recyclerView, shtv);
    }
    // For example, if recyclerView exists but shtv does not, id holds R.id.shtv and the message
    // names shtv's resource in package:id/shtv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
