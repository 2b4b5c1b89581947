/*
 * Binds the layout_scenic_rv_city_bottom layout, whose FrameLayout root holds one required
 * TextView, tv_explain_all. Both inflate overloads funnel into bind. bind looks the view up and
 * either builds the binding or throws an exception naming the missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class LayoutScenicRvCityBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExplainAll;

  private LayoutScenicRvCityBottomBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExplainAll) {
    this.rootView = rootView;
    this.tvExplainAll = tvExplainAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScenicRvCityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScenicRvCityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. With attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_scenic_rv_city_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScenicRvCityBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_explain_all;
      TextView tvExplainAll = rootView.findViewById(id);
      if (tvExplainAll == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type fails with
      // ClassCastException.
      return new LayoutScenicRvCityBottomBinding((FrameLayout) rootView, tvExplainAll);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
