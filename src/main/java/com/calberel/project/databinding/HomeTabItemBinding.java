/*
 * Binds the home_tab_item layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind looks up the animation view and the label by ID before wrapping them with the
 * root. The root must be a LinearLayout, and it also serves as layoutAncor, so rootView and
 * layoutAncor point to the same object.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.project.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgTabPic;

  @NonNull
  public final TextView imgTabText;

  @NonNull
  public final LinearLayout layoutAncor;

  private HomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView imgTabPic,
      @NonNull TextView imgTabText, @NonNull LinearLayout layoutAncor) {
    this.rootView = rootView;
    this.imgTabPic = imgTabPic;
    this.imgTabText = imgTabText;
    this.layoutAncor = layoutAncor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams of the
    // parent's type while leaving the attaching to the next step; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it could not find,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.img_tab_pic;
      LottieAnimationView imgTabPic = rootView.findViewById(id);
      if (imgTabPic == null) {
        break missingId;
      }

      id = R.id.img_tab_text;
      TextView imgTabText = rootView.findViewById(id);
      if (imgTabText == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is reused, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutAncor = (LinearLayout) rootView;

      return new HomeTabItemBinding((LinearLayout) rootView, imgTabPic, imgTabText, layoutAncor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
