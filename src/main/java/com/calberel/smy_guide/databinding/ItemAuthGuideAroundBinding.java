/*
 * Binds an item layout whose LinearLayout root holds two TextViews found under tv_city_name and
 * tv_num. bind treats the root itself as llContent, so llContent and getRoot return the same view,
 * and throws a NullPointerException naming the first of the two ids that is missing.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAuthGuideAroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvNum;

  private ItemAuthGuideAroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCityName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCityName = tvCityName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGuideAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGuideAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_guide_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGuideAroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast sets no id and runs before any lookup, so a root that is not a LinearLayout
      // fails at once with ClassCastException instead of the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemAuthGuideAroundBinding((LinearLayout) rootView, llContent, tvCityName, tvNum);
    }
    // Example: with tv_city_name found but tv_num absent, id holds R.id.tv_num here, so the
    // message ends in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
