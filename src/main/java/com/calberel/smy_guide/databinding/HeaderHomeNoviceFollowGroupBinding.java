/*
 * Binds the header_home_novice_follow_group layout, whose ConstraintLayout root holds a
 * LinearLayout, a RecyclerView and an SmyHomeTitleView. The inflate methods create the tree and
 * call bind on its root. bind finds the three views in order and returns a binding only if none is
 * missing. Otherwise it throws a NullPointerException naming the first ID that could not be found.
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
 * 新手跟团 HeaderHomeNoviceFollowGroupBinding
 */
public final class HeaderHomeNoviceFollowGroupBinding implements ViewBinding {
  /**
   * bind casts its input to ConstraintLayout, so the layout root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  private HeaderHomeNoviceFollowGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static HeaderHomeNoviceFollowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root and set its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNoviceFollowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so LayoutParams match it. The root is returned and attached
    // afterwards by addView.
    View root = inflater.inflate(R.layout.header_home_novice_follow_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNoviceFollowGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the failure path reports that view.
    int id;
    // The order ll_shop, recyclerView, stv decides which ID is named when more than one view is
    // absent. For example, if all three were missing, the message would name ll_shop.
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

      // Reached only when all three lookups returned a view.
      return new HeaderHomeNoviceFollowGroupBinding((ConstraintLayout) rootView, llShop,
          recyclerView, stv);
    }
    // Gives a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
