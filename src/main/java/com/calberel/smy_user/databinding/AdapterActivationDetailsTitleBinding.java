/*
 * Binds adapter_activation_details_title, whose root must be a FrameLayout containing a TextView
 * with id tv_title. The two inflate overloads create the tree and hand it to bind. bind alone
 * calls the private constructor, so tvTitle is never null on a built instance.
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

public final class AdapterActivationDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterActivationDetailsTitleBinding(@NonNull FrameLayout rootView,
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
  public static AdapterActivationDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes have no
    // container to resolve against; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivationDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_activation_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivationDetailsTitleBinding bind(@NonNull View rootView) {
    // If tv_title is missing, getResourceName turns the id into its resource name, so the message
    // reads "Missing required view with ID: " followed by a name ending in id/tv_title.
    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterActivationDetailsTitleBinding((FrameLayout) rootView, tvTitle);
  }
}
