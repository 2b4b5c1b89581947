/*
 * Wraps the root of the my_service_old_build layout and its image, place and title views, so
 * callers use typed fields instead of repeated id lookups. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the three children and fails with the resource name of the
 * first missing one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MyServiceOldBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle;

  private MyServiceOldBuildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvPlace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceOldBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceOldBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout_ attributes resolve
    // against the parent without attaching it. The attach, when asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_service_old_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceOldBuildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyServiceOldBuildBinding((ConstraintLayout) rootView, img, tvPlace, tvTitle);
    }
    // getResourceName turns the numeric id of the view that broke the chain into a
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
