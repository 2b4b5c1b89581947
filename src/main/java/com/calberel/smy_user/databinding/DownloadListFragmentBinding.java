/*
 * Wraps the download_list_fragment layout, whose binding holds only the root LinearLayout and no
 * child views. Both inflate overloads pass the inflated root to bind, which checks it for null and
 * casts it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds the views of download_list_fragment that its callers use.
 */
public final class DownloadListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored; there are no child fields to fill.
   */
  private DownloadListFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so the only checks are the null test and the cast to LinearLayout,
   * which throws a ClassCastException for any other root type.
   */
  @NonNull
  public static DownloadListFragmentBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this explicit test is what rejects a null root; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DownloadListFragmentBinding((LinearLayout) rootView);
  }
}
