/*
 * Binds dest_fragment_destination, exposing its root LinearLayout and the required view with ID
 * framenlayout. inflate creates the tree and defers to bind, which looks the child up once and
 * either builds the binding or throws with the missing view's resource name.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * Holds the views of dest_fragment_destination that its callers use.
 */
public final class DestFragmentDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers cast it to whatever the layout declares.
   */
  @NonNull
  public final View framenlayout;

  private DestFragmentDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull View framenlayout) {
    this.rootView = rootView;
    this.framenlayout = framenlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_fragment_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a missing view breaks out to the error path below, with id still
    // holding the ID that was looked up.
    missingId: {
      id = R.id.framenlayout;
      View framenlayout = rootView.findViewById(id);
      if (framenlayout == null) {
        break missingId;
      }

      return new DestFragmentDestinationBinding((LinearLayout) rootView, framenlayout);
    }
    // getResourceName gives a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
