/*
 * Binds adapter_activation_details_title_2, a FrameLayout root holding one TextView at
 * R.id.tv_title, so callers reach the title without their own lookup. inflate creates the view
 * tree and passes it to bind, which checks for the title and builds the binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterActivationDetailsTitle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterActivationDetailsTitle2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivationDetailsTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivationDetailsTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent below when
    // attachToParent is true, and that then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_activation_details_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivationDetailsTitle2Binding bind(@NonNull View rootView) {
    // With a single required view, the lookup is checked directly instead of through a labeled
    // block; a null result names tv_title in the exception.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterActivationDetailsTitle2Binding((FrameLayout) rootView, tvTitle);
  }
}
