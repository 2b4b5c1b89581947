/*
 * Binds the fragment_share_unlock_index layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind, which finds the empty-state include and the RecyclerView and
 * returns them in a holder. All references are set once by the private constructor, so callers
 * reach the tree only through the public final fields and getRoot.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.bratetra.narration.R;

public final class FragmentShareUnlockIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetLayoutEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rv;

  private FragmentShareUnlockIndexBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetLayoutEmptyBinding emptyView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    // The empty view is kept as a nested binding, so callers reach its child views through that
    // object.
    this.emptyView = emptyView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUnlockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUnlockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply the root's layout
    // parameters, and the add is done separately below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_unlock_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUnlockIndexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      WidgetLayoutEmptyBinding binding_emptyView = WidgetLayoutEmptyBinding.bind(emptyView);

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShareUnlockIndexBinding((FrameLayout) rootView, binding_emptyView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
