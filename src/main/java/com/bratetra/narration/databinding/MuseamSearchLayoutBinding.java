/*
 * Binds museam_search_layout by storing its LinearLayout root and returning it from getRoot. Every
 * instance comes from bind, either called directly on an existing view or from inflate after the
 * layout is built and optionally attached.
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
 * Holds the views of museam_search_layout that its callers use.
 */
public final class MuseamSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MuseamSearchLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuseamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuseamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag so the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.museam_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuseamSearchLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is some other view type.
    return new MuseamSearchLayoutBinding((LinearLayout) rootView);
  }
}
