/*
 * Binds the VIP right item layout, a LinearLayout root with description, title and value text
 * views and a divider, to typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind resolves all four children by id in a fixed order and throws, naming the first one it
 * cannot find. None of the fields is the root itself.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Immutable holder whose final fields are set once by the private constructor called from bind.
 */
public final class ItemScenicVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  private ItemScenicVipRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_scenic_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicVipRightBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // No child is the root here. The root is cast only at construction, so a non-LinearLayout
      // root fails after all four lookups pass.
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemScenicVipRightBinding((LinearLayout) rootView, tvDesc, tvTitle, tvValue,
          vDivider);
    }
    // For example, with tvDesc missing, the search stops at once and the message names tvDesc even
    // if tvValue is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
