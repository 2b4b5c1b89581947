/*
 * Holds typed references into the widget_layout_error layout, whose root LinearLayout doubles as
 * llEmpty. The inflate overloads inflate without attaching, attach on request, then hand the root
 * to bind. Bind checks error_retry_view before iv, so when both are absent the exception names
 * error_retry_view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class WidgetLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llEmpty;

  private WidgetLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorRetryView, @NonNull ImageView iv, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.iv = iv;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_error, parent, false);
    // parent is nullable in the signature, yet it must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_retry_view;
      TextView errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root serves as llEmpty, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new WidgetLayoutErrorBinding((LinearLayout) rootView, errorRetryView, iv, llEmpty);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
