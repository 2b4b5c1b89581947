/*
 * Wraps the inflated fragment_gold_say layout, whose root is a LinearLayout and the only view
 * exposed. Both inflate overloads route through bind.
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
 * Holds the views of fragment_gold_say that its callers use.
 */
public final class FragmentGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGoldSayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldSayBinding bind(@NonNull View rootView) {
    // The explicit check catches a null passed from Java, where @NonNull is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new FragmentGoldSayBinding((LinearLayout) rootView);
  }
}
