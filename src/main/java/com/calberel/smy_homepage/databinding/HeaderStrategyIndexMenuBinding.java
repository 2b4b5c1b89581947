/*
 * Gives typed access to the header_strategy_index_menu layout, whose ConstraintLayout root holds a
 * ConstraintLayout container, a RecyclerView and a SmyHomeTitleView. inflate creates the root and
 * passes it to bind. bind looks up the three children in order and either builds the binding or
 * throws naming the first absent ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HeaderStrategyIndexMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final SmyHomeTitleView shtv;

  /**
   * Private, so every instance comes from bind with all three children confirmed non-null.
   */
  private HeaderStrategyIndexMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recScenic,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenic = recScenic;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStrategyIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStrategyIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added manually afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_strategy_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStrategyIndexMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Lookups run clt_parent, rec_scenic, shtv; whichever fails first leaves its ID in id for the
    // error message.
    missingId: {
      id = R.id.clt_parent;
      // cltParent is found through findViewById, which also checks the root itself. It is
      // therefore the root only if the root carries the clt_parent ID, and otherwise a descendant.
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; another type fails with
      // ClassCastException instead of the missing-view error.
      return new HeaderStrategyIndexMenuBinding((ConstraintLayout) rootView, cltParent, recScenic,
          shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
