/*
 * Binds the item_wallet layout, giving typed access to its select icon, a nested LinearLayout,
 * three text views and a background view. inflate creates the tree and optionally adds it to a
 * parent, then calls bind. bind looks up the six children in order and either returns a complete
 * binding or throws with the first missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvGetAmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRight;

  /**
   * This is typed as plain View, so whatever widget the layout places at view_bg satisfies the
   * lookup without a further cast.
   */
  @NonNull
  public final View viewBg;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout lltparent, @NonNull TextView tvGetAmount,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRight, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.lltparent = lltparent;
    this.tvGetAmount = tvGetAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRight = tvRight;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. For example, if lltparent and tvRight are both missing, id
    // is R.id.lltparent when the loop breaks out.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lltparent;
      LinearLayout lltparent = rootView.findViewById(id);
      if (lltparent == null) {
        break missingId;
      }

      id = R.id.tvGetAmount;
      TextView tvGetAmount = rootView.findViewById(id);
      if (tvGetAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, and throws
      // ClassCastException if the root is another type.
      return new ItemWalletBinding((ConstraintLayout) rootView, ivSelect, lltparent, tvGetAmount,
          tvRechargeAmount, tvRight, viewBg);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
