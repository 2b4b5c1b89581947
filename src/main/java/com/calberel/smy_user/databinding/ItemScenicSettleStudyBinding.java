/*
 * Binds the settle study item layout, a LinearLayout root holding a row with a radio button, a
 * name, two price texts inside a price group, and a divider. The inflate overloads build the tree
 * and pass its root to bind. bind resolves all seven children by id in a fixed order and throws,
 * naming the first one missing. Every field here comes from its own lookup. The root is cast only
 * when the binding is built, after every child has been found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Every field is final and set once by the private constructor, reached only from bind.
 */
public final class ItemScenicSettleStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vDivider;

  private ItemScenicSettleStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRow, @NonNull LinearLayout llPrice,
      @NonNull RadioButton rbSelected, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRow = clRow;
    this.llPrice = llPrice;
    this.rbSelected = rbSelected;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSettleStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Adding the returned root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSettleStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_scenic_settle_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicSettleStudyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // All seven lookups run before the root cast. A root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      id = R.id.clRow;
      ConstraintLayout clRow = rootView.findViewById(id);
      if (clRow == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rbSelected;
      RadioButton rbSelected = rootView.findViewById(id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as a plain View, so a view of any class that carries this id passes the
      // check.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemScenicSettleStudyBinding((LinearLayout) rootView, clRow, llPrice, rbSelected,
          tvName, tvOriginalPrice, tvPrice, vDivider);
    }
    // For example, if rbSelected and tvPrice are both absent, the search breaks at rbSelected and
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
