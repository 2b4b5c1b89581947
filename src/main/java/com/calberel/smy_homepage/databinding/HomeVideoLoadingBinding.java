/*
 * Wraps the home_video_loading layout: inflate builds the view tree and passes its root to bind.
 * bind finds the image and the top view by id and keeps them, with the LinearLayout root, in final
 * fields. If a child is missing, bind throws a NullPointerException naming it instead of returning
 * a binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final View topViewOfficial;

  private HomeVideoLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBig,
      @NonNull View topViewOfficial) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.topViewOfficial = topViewOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params suited to it without being attached.
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.home_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id just searched, so the message
    // below names that view.
    missingId: {
      id = R.id.img_big;
      ImageView imgBig = (ImageView) rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.top_view_official;
      View topViewOfficial = rootView.findViewById(id);
      if (topViewOfficial == null) {
        break missingId;
      }

      return new HomeVideoLoadingBinding((LinearLayout) rootView, imgBig, topViewOfficial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
