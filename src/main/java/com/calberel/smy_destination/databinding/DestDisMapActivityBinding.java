/*
 * Binds dest_dis_map_activity, a ConstraintLayout screen with a MapView, location, road and scenic
 * icons and labels, a toolbar and two plain Views, plus one included section wrapped in its own
 * DialogMapCityBinding. Either inflate overload builds the tree and calls bind. bind looks up
 * thirteen ids in a fixed order, builds the nested binding from the included section's view, and
 * passes everything to the private constructor. The first id that cannot be found stops binding
 * with a NullPointerException naming it. The constructor runs only at the end, so a partly filled
 * instance is never returned.
 */
package com.calberel.smy_destination.databinding;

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

import com.amap.api.maps.MapView;
import com.calberel.smy_basemodule.databinding.DialogMapCityBinding;
import com.calberel.smy_destination.R;

public final class DestDisMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final ImageView ivScenic;

  /**
   * Holds a binding object rather than a View, so callers reach the included section's contents
   * through that object, not through a View field here.
   */
  @NonNull
  public final DialogMapCityBinding layoutCityInfo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvReviewNumber;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvScenic;

  /**
   * view and viewLine are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller, and it passes only references it has checked, including the
   * nested binding.
   */
  private DestDisMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRoad, @NonNull ImageView ivScenic,
      @NonNull DialogMapCityBinding layoutCityInfo, @NonNull LinearLayout llLocation,
      @NonNull MapView mMapView, @NonNull View toolbar, @NonNull TextView tvReviewNumber,
      @NonNull TextView tvRoad, @NonNull TextView tvScenic, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.ivLocation = ivLocation;
    this.ivRoad = ivRoad;
    this.ivScenic = ivScenic;
    this.layoutCityInfo = layoutCityInfo;
    this.llLocation = llLocation;
    this.mMapView = mMapView;
    this.toolbar = toolbar;
    this.tvReviewNumber = tvReviewNumber;
    this.tvRoad = tvRoad;
    this.tvScenic = tvScenic;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent for
    // addView, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dest_dis_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestDisMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_location;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_road;
      ImageView ivRoad = rootView.findViewById(id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      // The included section is first looked up as a plain View so that a missing layout_city_info
      // is reported like any other id. Only after that check is it handed to
      // DialogMapCityBinding.bind.
      id = R.id.layout_city_info;
      View layoutCityInfo = rootView.findViewById(id);
      if (layoutCityInfo == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method at once, before the lookups
      // below run, and it does not go through the missing-id message at the end.
      DialogMapCityBinding binding_layoutCityInfo = DialogMapCityBinding.bind(layoutCityInfo);

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      TextView tvReviewNumber = rootView.findViewById(id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = rootView.findViewById(id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      // The id named view is an ordinary lookup, unrelated to rootView, and like the others it
      // must exist under the root.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DestDisMapActivityBinding((ConstraintLayout) rootView, clLocation, ivLocation,
          ivRoad, ivScenic, binding_layoutCityInfo, llLocation, mMapView, toolbar, tvReviewNumber,
          tvRoad, tvScenic, view, viewLine);
    }
    // Example: if every id is present except view_line, all earlier lookups succeed, id is left as
    // R.id.view_line, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
