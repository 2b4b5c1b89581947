/*
 * Binds common_loading_empty_view, whose LinearLayout root is the only view kept. The one-argument
 * inflate creates a detached tree with no parent, the three-argument one can add the tree to a
 * parent, and both end in bind.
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
 * Holds the views of common_loading_empty_view that its callers use.
 */
public final class CommonLoadingEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonLoadingEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check a null root would pass the cast, and the binding would hold null.
      throw new NullPointerException("rootView");
    }
    return new CommonLoadingEmptyViewBinding((LinearLayout) rootView);
  }
}
