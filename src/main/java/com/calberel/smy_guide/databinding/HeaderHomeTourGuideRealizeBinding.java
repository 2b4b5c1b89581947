/*
 * Binds a header layout whose ConstraintLayout root contains a LinearLayout, a RecyclerView and a
 * SmyHomeTitleView, and exposes them as final fields. Inflation always goes through the
 * three-argument inflate, which may attach the root to a parent before handing it to bind. bind is
 * the only code that constructs the class, and it refuses to return unless all three children
 * exist.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class HeaderHomeTourGuideRealizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clRealize;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Reachable only from bind, so the stored views are the ones it found and checked for null.
   */
  private HeaderHomeTourGuideRealizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clRealize, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clRealize = clRealize;
    this.recyclerView = recyclerView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTourGuideRealizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTourGuideRealizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides LayoutParams. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_home_tour_guide_realize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTourGuideRealizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_realize;
      LinearLayout clRealize = rootView.findViewById(id);
      if (clRealize == null) {
        break missingId;
      }

      // findViewById matches the first view with this id within the root's own subtree, so the
      // same R.id.recyclerView used by other headers does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a ConstraintLayout.
      return new HeaderHomeTourGuideRealizeBinding((ConstraintLayout) rootView, clRealize,
          recyclerView, stv);
    }
    // id is the last constant assigned before the break. For example, if cl_realize and
    // recyclerView are present but stv is not, the message names stv's full resource name in
    // package:id/stv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
