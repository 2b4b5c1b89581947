/*
 * Binds the personal description edit layout, giving typed access to an EditText, an apply
 * TextView and a count TextView under a root LinearLayout. inflate produces the root and bind
 * resolves the children. The drawer field is the root itself, not a looked-up child, so only the
 * three children can cause a missing-view error.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTourPersonalDescEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCount;

  private ActivityTourPersonalDescEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull EditText et, @NonNull TextView tvApply,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.et = et;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourPersonalDescEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached tree and is responsible
    // for adding getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPersonalDescEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_personal_desc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourPersonalDescEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // drawer is taken from the root without a lookup, so drawer and getRoot() are one view and
      // cannot fail the missing-view check. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout drawer = (LinearLayout) rootView;

      // et, tv_apply and tv_count are checked in that order, and the first absent one is the only
      // id reported.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityTourPersonalDescEditBinding((LinearLayout) rootView, drawer, et, tvApply,
          tvCount);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // id/tv_count, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
