/*
 * Binds the item_guider_slogan layout, a ConstraintLayout root with one TextView, to a holder. The
 * inflate overloads differ only in whether a parent is used; both hand the inflated root to bind,
 * which either returns a full binding or throws.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemGuiderSloganBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuiderSlogan;

  private ItemGuiderSloganBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuiderSlogan) {
    this.rootView = rootView;
    this.tvGuiderSlogan = tvGuiderSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuiderSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuiderSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guider_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuiderSloganBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_guider_slogan;
      TextView tvGuiderSlogan = rootView.findViewById(id);
      if (tvGuiderSlogan == null) {
        break missingId;
      }

      // Reached only when tv_guider_slogan was found; the root is cast, so a root of another type
      // throws ClassCastException instead.
      return new ItemGuiderSloganBinding((ConstraintLayout) rootView, tvGuiderSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
