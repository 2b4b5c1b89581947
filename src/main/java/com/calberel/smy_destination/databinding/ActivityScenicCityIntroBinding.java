/*
 * Holds typed references to the views of the activity_scenic_city_intro layout. Both inflate
 * overloads build the tree and pass it to bind, which checks three required ids one after another
 * and stops at the first missing one. The root LinearLayout is both the value of getRoot and the
 * ctlParent field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ActivityScenicCityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctlParent;

  @NonNull
  public final View icdTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityContent;

  private ActivityScenicCityIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctlParent, @NonNull View icdTitle, @NonNull TextView tvCity,
      @NonNull TextView tvCityContent) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.icdTitle = icdTitle;
    this.tvCity = tvCity;
    this.tvCityContent = tvCityContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicCityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicCityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than parent, and
    // the manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_scenic_city_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicCityIntroBinding bind(@NonNull View rootView) {
    // ctlParent is the root itself. The cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout ctlParent = (LinearLayout) rootView;
    // Kept as a plain View with no cast, so a view of any type with this id is accepted.
    View icdTitle = rootView.findViewById(R.id.icdTitle);
    if (icdTitle == null) {
      // Each check builds its message from its own id constant instead of a shared id variable, so
      // a missing view fails at once, before the later lookups run.
      String missingId = rootView.getResources().getResourceName(R.id.icdTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
    if (tvCity == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_city);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvCityContent = (TextView) rootView.findViewById(R.id.tv_city_content);
    if (tvCityContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_city_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and ctlParent hold the same object.
    return new ActivityScenicCityIntroBinding((LinearLayout) rootView, ctlParent, icdTitle, tvCity,
        tvCityContent);
  }
}
