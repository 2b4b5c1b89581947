/*
 * Wraps the activity_selelct_location layout and resolves six children into public final fields:
 * three ImageViews, a FrameLayout, a MapView and a TextView. Both inflate overloads go through
 * bind, which checks the ids in field order and either returns a complete instance or throws,
 * naming the first id it could not find. The binding holds references only; it does not configure
 * or drive any of these views.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calberel.smy_user.R;

/**
 * Holds the views of activity_selelct_location that its callers use.
 */
public final class ActivitySelelctLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final FrameLayout layoutLocate;

  /**
   * The map widget from the imported map SDK package. The binding stores only the reference and
   * calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private ActivitySelelctLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterLocation, @NonNull ImageView ivQuestion,
      @NonNull FrameLayout layoutLocate, @NonNull MapView mapView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterLocation = ivCenterLocation;
    this.ivQuestion = ivQuestion;
    this.layoutLocate = layoutLocate;
    this.mapView = mapView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelelctLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must be
   * non-null; otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivitySelelctLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selelct_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in field order; a null result stops the search, and the label break leads to the
   * exception below.
   */
  @NonNull
  public static ActivitySelelctLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterLocation;
      ImageView ivCenterLocation = rootView.findViewById(id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      // The ids iv_question and layout_locate are written with underscores in the layout, while
      // their fields are camel-cased as ivQuestion and layoutLocate; search the layout by the
      // underscored form.
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivitySelelctLocationBinding((LinearLayout) rootView, ivBack, ivCenterLocation,
          ivQuestion, layoutLocate, mapView, tvOk);
    }
    // Turns the failing int id into its resource name so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
