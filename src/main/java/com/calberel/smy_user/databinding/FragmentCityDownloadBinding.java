/*
 * Wraps the fragment_city_download layout; the binding keeps only the root LinearLayout and finds
 * no child views. Both inflate overloads hand the inflated root to bind, which rejects null and
 * casts the view.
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
 * Holds the views of fragment_city_download that its callers use.
 */
public final class FragmentCityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores only the root; there are no child fields.
   */
  private FragmentCityDownloadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without any child lookups, bind checks only that rootView is non-null and then casts it; a
   * root of another type throws a ClassCastException.
   */
  @NonNull
  public static FragmentCityDownloadBinding bind(@NonNull View rootView) {
    // This explicit test is the only null check on this path; the exception message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentCityDownloadBinding((LinearLayout) rootView);
  }
}
