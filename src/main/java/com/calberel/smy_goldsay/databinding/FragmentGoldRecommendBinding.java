/*
 * Wraps the inflated fragment_gold_recommend layout, whose root is a LinearLayout. The root is the
 * only view this binding exposes. Both inflate overloads end in bind, which performs the cast.
 */
package com.calberel.smy_goldsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_goldsay.R;

/**
 * Holds the views of fragment_gold_recommend that its callers use.
 */
public final class FragmentGoldRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGoldRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gold_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldRecommendBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite @NonNull; the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentGoldRecommendBinding((LinearLayout) rootView);
  }
}
