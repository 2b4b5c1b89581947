/*
 * Binds the settle unlock item layout to typed fields: a feature list LinearLayout, three feature
 * text views, and name and price text views. The inflate overloads create the tree and hand its
 * root to bind. bind checks each required child in turn and throws with the first missing id's
 * resource name. The clCard field is the root itself, so clCard and getRoot return the same
 * ConstraintLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds only final references, assigned once by the private constructor that bind calls.
 */
public final class ItemScenicSettleUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemScenicSettleUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull LinearLayout llFeatures,
      @NonNull TextView tvFeature1, @NonNull TextView tvFeature2, @NonNull TextView tvFeature3,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.llFeatures = llFeatures;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSettleUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSettleUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scenic_settle_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicSettleUnlockBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is reused as clCard. The cast throws ClassCastException first if the root is not
      // a ConstraintLayout.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.llFeatures;
      LinearLayout llFeatures = rootView.findViewById(id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      // The three feature texts are found separately. The absence of any one throws, so the layout
      // must hold all three ids.
      TextView tvFeature1 = rootView.findViewById(id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = rootView.findViewById(id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = rootView.findViewById(id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemScenicSettleUnlockBinding((ConstraintLayout) rootView, clCard, llFeatures,
          tvFeature1, tvFeature2, tvFeature3, tvName, tvPrice);
    }
    // Only a break reaches here. For example, with tvFeature2 missing, tvFeature3, tvName and
    // tvPrice are never searched and the message names tvFeature2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
