/*
 * Binds a layout with a ConstraintLayout root that holds one required ImageView, iv. inflate
 * creates the tree and bind resolves iv by ID. bind returns the binding only when iv is found;
 * otherwise it throws a NullPointerException naming the missing ID.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class ViewStatusRank5aListClockEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private ViewStatusRank5aListClockEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusRank5aListClockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusRank5aListClockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params and
    // still returns this layout's root; attaching is a separate addView that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_status_rank_5a_list_clock_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusRank5aListClockEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a break always leaves id equal to R.id.iv and the error always
    // names that view.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast only after iv is found, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-ID error.
      return new ViewStatusRank5aListClockEmptyBinding((ConstraintLayout) rootView, iv);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
