/*
 * Inflates or wraps common_recycler_layout and pulls out its one required child, a
 * SwipeRefreshRecyclerViewComponent with ID srrvComponent, along with the LinearLayout root. Both
 * inflate overloads end in bind, which refuses to build the binding if that child is absent.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;

/**
 * Holds the views of common_recycler_layout that its callers use.
 */
public final class CommonRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshRecyclerViewComponent srrvComponent;

  private CommonRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshRecyclerViewComponent srrvComponent) {
    this.rootView = rootView;
    this.srrvComponent = srrvComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the tree is added to the parent by
    // hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the labeled block jumps past the return to the error path while id
    // still holds the ID being searched. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.srrvComponent;
      SwipeRefreshRecyclerViewComponent srrvComponent = rootView.findViewById(id);
      if (srrvComponent == null) {
        break missingId;
      }

      return new CommonRecyclerLayoutBinding((LinearLayout) rootView, srrvComponent);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so a layout without
    // the child throws a message ending in id/srrvComponent. A null rootView fails earlier, at the
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
