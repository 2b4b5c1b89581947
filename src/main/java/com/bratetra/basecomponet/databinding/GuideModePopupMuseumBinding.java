/*
 * Gives typed access to the three child views of the guide_mode_popup_museum layout: a
 * FrameLayout, a divider view and a RecyclerView. inflate builds the tree and delegates to bind,
 * which looks the children up in order and constructs the binding only when all of them are found.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class GuideModePopupMuseumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cl;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  private GuideModePopupMuseumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cl,
      @NonNull View line, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cl = cl;
    this.line = line;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideModePopupMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideModePopupMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and a true
    // attachToParent then requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.guide_mode_popup_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideModePopupMuseumBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view, so the checks for cl,
    // line and rv stop at the first absent one.
    missingId: {
      id = R.id.cl;
      FrameLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new GuideModePopupMuseumBinding((ConstraintLayout) rootView, cl, line, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
