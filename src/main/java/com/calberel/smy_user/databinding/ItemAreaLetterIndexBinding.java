/*
 * Binds item_area_letter_index, whose whole content is one TextView. bind casts the root and
 * exposes it both through getRoot() and as tvLetter, which are one object. Both inflate overloads
 * load the layout and delegate to bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemAreaLetterIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLetter;

  /**
   * Private; bind passes the same TextView for both parameters.
   */
  private ItemAreaLetterIndexBinding(@NonNull TextView rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; positioning the letter view is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams, never for attachment, so root is the
    // TextView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_letter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaLetterIndexBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, failing with the message rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made; the root must itself be a TextView, otherwise ClassCastException is
    // thrown.
    TextView tvLetter = (TextView) rootView;

    return new ItemAreaLetterIndexBinding((TextView) rootView, tvLetter);
  }
}
