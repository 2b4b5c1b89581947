/*
 * Wraps the title layout, whose single required child is a SmyHomeTitleView inside a FrameLayout
 * root. The inflate overloads create the tree and delegate to bind. bind finds the title view by
 * ID and wraps it with the root, or throws naming the ID if it is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;

public final class LayoutAdapterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmyHomeTitleView shtv;

  private LayoutAdapterTitleBinding(@NonNull FrameLayout rootView, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with layout params from the parent but is not attached yet; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // There is only one lookup, so a failure can only ever report shtv.
    missingId: {
      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a FrameLayout
      // therefore raises ClassCastException rather than the missing-view exception.
      return new LayoutAdapterTitleBinding((FrameLayout) rootView, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
