/*
 * Binds the smy_loading_view_layout view tree, which holds a progress bar and a text view inside a
 * ConstraintLayout root. inflate creates the tree and bind fetches the two children by ID. The
 * flDown field is the root itself, so flDown and getRoot() are the same object. A missing child ID
 * makes bind throw a NullPointerException naming it.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class SmyLoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flDown;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvContent;

  private SmyLoadingViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDown, @NonNull ProgressBar progressbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.progressbar = progressbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind gets the layout
    // root. A true flag requires a non-null parent.
    View view = inflater.inflate(R.layout.smy_loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flDown is the root, not a looked-up child. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout flDown = (ConstraintLayout) rootView;

      // If progressbar is absent, id still holds its ID and the message names it; tv_content is
      // then not checked.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new SmyLoadingViewLayoutBinding((ConstraintLayout) rootView, flDown, progressbar,
          tvContent);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
