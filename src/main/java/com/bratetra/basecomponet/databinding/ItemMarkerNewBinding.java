/*
 * Binds the item_marker_new layout: a FrameLayout root holding one required child, viewAnimation,
 * which bind looks up before building the binding.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemMarkerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewAnimation;

  private ItemMarkerNewBinding(@NonNull FrameLayout rootView, @NonNull View viewAnimation) {
    this.rootView = rootView;
    this.viewAnimation = viewAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the optional addView below does that, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerNewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports view_animation; the block exists so the missing ID
    // reaches the message below.
    missingId: {
      id = R.id.view_animation;
      View viewAnimation = rootView.findViewById(id);
      if (viewAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMarkerNewBinding((FrameLayout) rootView, viewAnimation);
    }
    // getResourceName expands the stored int ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
