/*
 * Builds a binding for home_item_ai that holds only its LinearLayout root. inflate creates the
 * view tree and may add it to a parent, bind wraps an existing root, and every path goes through
 * bind.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * Holds the views of home_item_ai that its callers use.
 */
public final class HomeItemAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeItemAiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree; addView does so on request, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new HomeItemAiBinding((LinearLayout) rootView);
  }
}
