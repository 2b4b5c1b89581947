/*
 * Gives typed access to the layout adapter_museum_3d: a ConstraintLayout item with one ImageView
 * and one name TextView. bind finds those two views by ID and reuses the root as lltImg. Both
 * inflate overloads end in bind, so any absent child stops construction with an error naming its
 * ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterMuseum3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final TextView tvName;

  private AdapterMuseum3dBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout lltImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.lltImg = lltImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMuseum3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMuseum3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout params, then attaches by hand
    // when asked. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_museum_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMuseum3dBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of the wrong type throws ClassCastException
      // only after img is found, and before tv_name is checked.
      ConstraintLayout lltImg = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterMuseum3dBinding((ConstraintLayout) rootView, img, lltImg, tvName);
    }
    // id holds the last ID searched, for example R.id.tv_name when only that view is missing. The
    // message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
