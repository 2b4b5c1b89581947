/*
 * Wraps the smy_popup_order_title layout, a FrameLayout root holding a RecyclerView, and exposes
 * both as final fields. inflate creates the tree and passes it to bind, which uses the root as
 * flBg and looks up rv by id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class SmyPopupOrderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because this layout's FrameLayout root is exposed under this field as
   * well.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final RecyclerView rv;

  private SmyPopupOrderTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyPopupOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyPopupOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smy_popup_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyPopupOrderTitleBinding bind(@NonNull View rootView) {
    // Cast ahead of the lookup, so a non-FrameLayout root fails with ClassCastException instead of
    // the missing-view error.
    FrameLayout flBg = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new SmyPopupOrderTitleBinding((FrameLayout) rootView, flBg, rv);
    }
    // rv is the only lookup that can fail here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
