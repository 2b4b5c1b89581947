/*
 * Binds the header_home_novice_newcomer layout, a ConstraintLayout root with a LinearLayout, a
 * RecyclerView and an SmyHomeTitleView. The inflate methods inflate the layout and pass its root
 * to bind, which can also be used on an existing tree. bind looks up the three views by ID. It
 * returns a binding only if all exist, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

/**
 * 新手入门 HeaderHomeNoviceNewcomerBinding
 */
public final class HeaderHomeNoviceNewcomerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Called only from bind after each view has been checked for null.
   */
  private HeaderHomeNoviceNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShop, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNoviceNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without LayoutParams built from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNoviceNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned for bind. Attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.header_home_novice_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNoviceNewcomerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup for use in the error message.
    int id;
    // Stops at the first null lookup. For example, if only stv is missing, id ends as R.id.stv and
    // the message names that view.
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // Reached only when all three views are present.
      return new HeaderHomeNoviceNewcomerBinding((ConstraintLayout) rootView, llShop, recyclerView,
          stv);
    }
    // Converts the numeric ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
