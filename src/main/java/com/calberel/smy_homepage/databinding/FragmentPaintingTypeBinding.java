/*
 * Binds fragment_painting_type by holding only its root LinearLayout. Callers either inflate the
 * layout here or bind a view they already have, and both ways return the same wrapper around the
 * root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

/**
 * Holds the views of fragment_painting_type that its callers use.
 */
public final class FragmentPaintingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPaintingTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_painting_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after the
      // layout has been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected with the message rootView instead of failing later at the cast.
      throw new NullPointerException("rootView");
    }
    return new FragmentPaintingTypeBinding((LinearLayout) rootView);
  }
}
