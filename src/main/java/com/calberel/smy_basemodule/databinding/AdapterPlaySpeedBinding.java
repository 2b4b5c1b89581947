/*
 * Binds the adapter_play_speed layout, which is a single TextView. That TextView is both the root
 * and the tvName field, so the two always refer to the same object.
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

public final class AdapterPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final TextView tvName;

  private AdapterPlaySpeedBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView attaches when
    // requested.
    View root = inflater.inflate(R.layout.adapter_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaySpeedBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check throws a NullPointerException
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself is the text view, and a root of any other class fails
    // this cast with a ClassCastException.
    TextView tvName = (TextView) rootView;

    return new AdapterPlaySpeedBinding((TextView) rootView, tvName);
  }
}
