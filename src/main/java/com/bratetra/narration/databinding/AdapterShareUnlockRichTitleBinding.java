/*
 * Binds adapter_share_unlock_rich_title by keeping its LinearLayout root for getRoot. Inflation
 * and binding are split: inflate builds the view tree and may add it to a parent, then bind checks
 * the root and wraps it.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Holds the views of adapter_share_unlock_rich_title that its callers use.
 */
public final class AdapterShareUnlockRichTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterShareUnlockRichTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareUnlockRichTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareUnlockRichTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_share_unlock_rich_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareUnlockRichTitleBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterShareUnlockRichTitleBinding((LinearLayout) rootView);
  }
}
