/*
 * Gives typed access to the layout adapter_item_elder_must_listen_title, whose root is itself a
 * TextView. bind needs no child lookups: it casts the root and stores it twice, as rootView and as
 * tvTitle.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterItemElderMustListenTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final TextView tvTitle;

  private AdapterItemElderMustListenTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemElderMustListenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemElderMustListenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_elder_must_listen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemElderMustListenTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass silently, because casting null succeeds in Java and nothing
    // here calls a method on the root. Without this check, the result would be a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a TextView, this cast throws ClassCastException. Unlike the
    // other binds in this package, this one has no missing-ID path.
    TextView tvTitle = (TextView) rootView;

    return new AdapterItemElderMustListenTitleBinding((TextView) rootView, tvTitle);
  }
}
