/*
 * Binds a layout whose FrameLayout root holds one required text view. inflate builds the layout
 * and passes it to bind, which looks that view up and throws a NullPointerException naming the id
 * if it is absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterHomeGuiderServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private AdapterHomeGuiderServiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGuiderServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGuiderServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root itself, not the parent;
    // attaching happens explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_guider_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGuiderServiceTitleBinding bind(@NonNull View rootView) {
    // With a single child to find, the lookup and its failure check are written inline instead of
    // using a labeled block.
    int id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException unless the root is a FrameLayout.
    return new AdapterHomeGuiderServiceTitleBinding((FrameLayout) rootView, tvName);
  }
}
