/*
 * Inflates the floating_reward_button layout and exposes its RelativeLayout root together with the
 * ImageView float_btn inside it. bind checks only that one child and reuses the root for the
 * floatingRl field, so getRoot() and floatingRl return the same object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class FloatingRewardButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final RelativeLayout floatingRl;

  private FloatingRewardButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatBtn, @NonNull RelativeLayout floatingRl) {
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.floatingRl = floatingRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingRewardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingRewardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root; with attachToParent true,
    // parent must be non-null before addView.
    View root = inflater.inflate(R.layout.floating_reward_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingRewardButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_btn;
      ImageView floatBtn = (ImageView) rootView.findViewById(id);
      if (floatBtn == null) {
        break missingId;
      }

      // The root layout itself is the floating container.
      RelativeLayout floatingRl = (RelativeLayout) rootView;

      // rootView and floatingRl receive the same RelativeLayout instance, so a change made through
      // either field affects one view.
      return new FloatingRewardButtonBinding(floatingRl, floatBtn, floatingRl);
    }
    // id can only be float_btn here, because that is the sole lookup that can break out; a root
    // that is not a RelativeLayout fails earlier, at the cast, with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
