/*
 * Binds empty_search_layout, keeping its LinearLayout root and the TextView with id tv_empty_text.
 * inflate inflates the layout, attaches it when asked and passes the root to bind, which looks up
 * the TextView inside that root and stores both views.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Holds the views of empty_search_layout that its callers use.
 */
public final class EmptySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind and fixed for the life of this binding.
   */
  @NonNull
  public final TextView tvEmptyText;

  private EmptySearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast before the TextView lookup runs, as arguments are evaluated left to right;
    // a root of the wrong type throws ClassCastException before any search.
    return new EmptySearchLayoutBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_empty_text));
  }
}
