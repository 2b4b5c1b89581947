/*
 * Binds the layout_gold_say_search_empty layout. inflate loads it and passes the root FrameLayout
 * to bind, which finds the one tv_gold_search_empty text view and keeps it with the root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class LayoutGoldSaySearchEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGoldSearchEmpty;

  private LayoutGoldSaySearchEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGoldSearchEmpty) {
    this.rootView = rootView;
    this.tvGoldSearchEmpty = tvGoldSearchEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, inflation returns the bare root, and it is attached nowhere.
   */
  @NonNull
  public static LayoutGoldSaySearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldSaySearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root; when attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gold_say_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldSaySearchEmptyBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.tv_gold_search_empty;
      TextView tvGoldSearchEmpty = rootView.findViewById(id);
      if (tvGoldSearchEmpty == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutGoldSaySearchEmptyBinding((FrameLayout) rootView, tvGoldSearchEmpty);
    }
    // Reached only if tv_gold_search_empty is absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
