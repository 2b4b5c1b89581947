/*
 * Wraps the layout_adapter_home_scenic_bowen layout, a LinearLayout root holding a RecyclerView
 * and a SmyNewHomeTitleView found by id. inflate builds the tree and delegates to bind, which
 * fills the final fields rv and shtv once so callers use them directly.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SmyNewHomeTitleView;

public final class LayoutAdapterHomeScenicBowenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyNewHomeTitleView shtv;

  private LayoutAdapterHomeScenicBowenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmyNewHomeTitleView shtv) {
    this.rootView = rootView;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterHomeScenicBowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterHomeScenicBowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_home_scenic_bowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterHomeScenicBowenBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error.
    int id;
    // rv is looked up before shtv, so when both are absent the error names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyNewHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new LayoutAdapterHomeScenicBowenBinding((LinearLayout) rootView, rv, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
