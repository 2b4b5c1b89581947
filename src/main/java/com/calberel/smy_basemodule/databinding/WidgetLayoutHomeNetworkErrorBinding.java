/*
 * Binds the widget_layout_home_network_error layout, a LinearLayout root with one ImageView and
 * two TextViews, to final fields. inflate builds the view tree and optionally adds it to a parent,
 * then hands it to bind. Bind looks up iv, no_network_retry_view and tv_go_to_setting in that
 * order and stops at the first absent one, so only that id appears in the thrown message.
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

public final class WidgetLayoutHomeNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView noNetworkRetryView;

  @NonNull
  public final TextView tvGoToSetting;

  private WidgetLayoutHomeNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llEmpty, @NonNull TextView noNetworkRetryView,
      @NonNull TextView tvGoToSetting) {
    this.rootView = rootView;
    this.iv = iv;
    this.llEmpty = llEmpty;
    this.noNetworkRetryView = noNetworkRetryView;
    this.tvGoToSetting = tvGoToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutHomeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the
    // inflater uses parent only to make layout params.
    View root = inflater.inflate(R.layout.widget_layout_home_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutHomeNetworkErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // llEmpty is the root cast, not a child. It sits between two lookups but can fail only with
      // ClassCastException, never with the missing-view exception.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.no_network_retry_view;
      TextView noNetworkRetryView = rootView.findViewById(id);
      if (noNetworkRetryView == null) {
        break missingId;
      }

      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = rootView.findViewById(id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      return new WidgetLayoutHomeNetworkErrorBinding((LinearLayout) rootView, iv, llEmpty,
          noNetworkRetryView, tvGoToSetting);
    }
    // Example: if iv and no_network_retry_view exist but tv_go_to_setting does not, id was last
    // set to R.id.tv_go_to_setting, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
