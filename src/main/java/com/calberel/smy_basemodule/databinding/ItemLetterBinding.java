/*
 * Binds item_letter, a layout whose root is itself the only bound view: one TextView, returned by
 * getRoot and exposed as tvLetter. No id lookup takes place, so bind cannot fail on a missing
 * child.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLetter;

  private ItemLetterBinding(@NonNull TextView rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below without error and leave both fields null, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLetter and rootView are the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView tvLetter = (TextView) rootView;

    return new ItemLetterBinding((TextView) rootView, tvLetter);
  }
}
