/*
 * Binds the adapter_scenic_preference_setting_item layout, a LinearLayout root with a selection
 * ImageView and a name TextView. The inflate overloads inflate it and delegate to bind. bind finds
 * iv_selected and then tv_name by id. The carview field is the root LinearLayout itself, so it and
 * getRoot return the same object. The first view not found causes a NullPointerException naming
 * its id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterScenicPreferenceSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private AdapterScenicPreferenceSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carview, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicPreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicPreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is left to the addView below.
    View root = inflater.inflate(R.layout.adapter_scenic_preference_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicPreferenceSettingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // carview is cast from the root and not looked up, so it can never be missing; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout carview = (LinearLayout) rootView;

      // The lookups that can fail start here; iv_selected is checked before tv_name.
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterScenicPreferenceSettingItemBinding((LinearLayout) rootView, carview,
          ivSelected, tvName);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
