/*
 * Binds the activity_retail_order_new layout: inflate builds the view tree and bind pulls out its
 * two required children, a FrameLayout and a plain View, under a LinearLayout root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityRetailOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed only as View, so any widget with that ID satisfies the lookup; callers must cast it
   * themselves to use anything more specific.
   */
  @NonNull
  public final View toolbar;

  private ActivityRetailOrderNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_retail_order_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailOrderNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once both lookups succeed; if flContent is missing, toolbar is never searched and
      // id still holds R.id.flContent for the message.
      return new ActivityRetailOrderNewBinding((LinearLayout) rootView, flContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
