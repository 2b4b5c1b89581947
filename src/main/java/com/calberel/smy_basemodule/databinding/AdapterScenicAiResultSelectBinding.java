/*
 * Binds the adapter_scenic_ai_result_select layout, a LinearLayout root with a LabelFlowLayout and
 * a title TextView. The inflate overloads inflate and then delegate to bind. bind checks
 * flow_layout first and tv_title second. On the first miss it throws a NullPointerException naming
 * that id, so any instance it returns has both fields set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.flow.LabelFlowLayout;

public final class AdapterScenicAiResultSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  private AdapterScenicAiResultSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LabelFlowLayout flowLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so this call returns the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order; if both views were missing, only flow_layout would be reported
    // because it is checked first.
    missingId: {
      id = R.id.flow_layout;
      LabelFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new AdapterScenicAiResultSelectBinding((LinearLayout) rootView, flowLayout, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
