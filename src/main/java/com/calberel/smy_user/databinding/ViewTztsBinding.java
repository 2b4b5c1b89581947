/*
 * Binds the view_tzts layout: a LinearLayout root plus three required children, cltTz, imgGb and
 * tvQkq, looked up by id. The inflate methods build the view tree and pass it to bind. bind checks
 * each id in turn and only then constructs the binding, so a created instance always holds
 * non-null children.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds the views of view_tzts that its callers use.
 */
public final class ViewTztsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltTz;

  @NonNull
  public final ImageView imgGb;

  @NonNull
  public final TextView tvQkq;

  private ViewTztsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cltTz,
      @NonNull ImageView imgGb, @NonNull TextView tvQkq) {
    this.rootView = rootView;
    this.cltTz = cltTz;
    this.imgGb = imgGb;
    this.tvQkq = tvQkq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the layout's own root, not the parent,
    // when it looks up the child ids.
    View root = inflater.inflate(R.layout.view_tzts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTztsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block checks the ids in the order cltTz, imgGb, tvQkq. The first one not found
    // breaks out with id still holding that id. For example, a layout lacking imgGb reports imgGb
    // and never looks for tvQkq.
    missingId: {
      id = R.id.cltTz;
      ConstraintLayout cltTz = rootView.findViewById(id);
      if (cltTz == null) {
        break missingId;
      }

      id = R.id.imgGb;
      ImageView imgGb = rootView.findViewById(id);
      if (imgGb == null) {
        break missingId;
      }

      id = R.id.tvQkq;
      TextView tvQkq = rootView.findViewById(id);
      if (tvQkq == null) {
        break missingId;
      }

      return new ViewTztsBinding((LinearLayout) rootView, cltTz, imgGb, tvQkq);
    }
    // Turns the failing id into its resource name, so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
