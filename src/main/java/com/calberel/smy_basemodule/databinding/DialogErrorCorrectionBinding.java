/*
 * Binds the error-correction dialog layout to fields for a search box, an empty-state container
 * and a list. Unlike the other bindings here, bind treats the root ConstraintLayout itself as the
 * cl field, so it searches for only three children. The resulting instance holds the root twice,
 * once as rootView and once as cl. inflate creates the tree and always passes it to bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogErrorCorrectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one view it is given.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvSpots;

  private DialogErrorCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etSearch, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvSpots) {
    this.rootView = rootView;
    this.cl = cl;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.rvSpots = rvSpots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so the returned binding
    // is built on the layout root.
    View root = inflater.inflate(R.layout.dialog_error_correction, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorCorrectionBinding bind(@NonNull View rootView) {
    // The root layout itself is the "cl" view; the others are looked up and the first
    // missing one is reported by its resource name.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    // The root cast runs before any lookup, so a root of the wrong type fails with a
    // ClassCastException even when all three children exist.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvSpots;
      RecyclerView rvSpots = rootView.findViewById(id);
      if (rvSpots == null) {
        break missingId;
      }

      return new DialogErrorCorrectionBinding((ConstraintLayout) rootView, cl, etSearch, llEmpty,
          rvSpots);
    }
    // If, say, llEmpty is missing, the break after its lookup leaves id as R.id.llEmpty, whose
    // resource name ends the exception message; rvSpots is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
