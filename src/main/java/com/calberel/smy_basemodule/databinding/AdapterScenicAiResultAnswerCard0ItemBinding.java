/*
 * Wraps a layout whose root is itself a single TextView and exposes that view both through getRoot
 * and as tvName. Both inflate overloads funnel into bind, which casts the root instead of
 * searching for a child by ID.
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

public final class AdapterScenicAiResultAnswerCard0ItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterScenicAiResultAnswerCard0ItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView root rather than parent.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_0_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0ItemBinding bind(@NonNull View rootView) {
    // Gives a clear message for a null root, which the annotation alone does not prevent at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here, because the root is the name view; tvName and rootView end up as the
    // same object, and a root that is not a TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new AdapterScenicAiResultAnswerCard0ItemBinding((TextView) rootView, tvName);
  }
}
