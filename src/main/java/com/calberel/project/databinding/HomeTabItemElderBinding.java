/*
 * Binds the home_tab_item_elder layout, whose root must be a RelativeLayout. bind fetches the
 * image, the label and the layoutAncor container by ID and only then wraps them. Here layoutAncor
 * is a separate child found by lookup, not the root as in HomeTabItemBinding, so callers may not
 * treat the two as one view.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class HomeTabItemElderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabPic;

  @NonNull
  public final TextView imgTabText;

  @NonNull
  public final LinearLayout layoutAncor;

  private HomeTabItemElderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabPic,
      @NonNull TextView imgTabText, @NonNull LinearLayout layoutAncor) {
    this.rootView = rootView;
    this.imgTabPic = imgTabPic;
    this.imgTabText = imgTabText;
    this.layoutAncor = layoutAncor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemElderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so whoever adds
    // the returned root must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemElderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the LayoutParams, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.home_tab_item_elder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemElderBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order and the first null jumps past the return; for
    // example, if img_tab_text is absent, id holds R.id.img_tab_text and its name goes into the
    // exception.
    missingId: {
      id = R.id.img_tab_pic;
      // findViewById infers its return type from this variable, so a view with this ID that is not
      // an ImageView throws ClassCastException instead of yielding null.
      ImageView imgTabPic = rootView.findViewById(id);
      if (imgTabPic == null) {
        break missingId;
      }

      id = R.id.img_tab_text;
      TextView imgTabText = rootView.findViewById(id);
      if (imgTabText == null) {
        break missingId;
      }

      id = R.id.layout_ancor;
      LinearLayout layoutAncor = rootView.findViewById(id);
      if (layoutAncor == null) {
        break missingId;
      }

      return new HomeTabItemElderBinding((RelativeLayout) rootView, imgTabPic, imgTabText,
          layoutAncor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
