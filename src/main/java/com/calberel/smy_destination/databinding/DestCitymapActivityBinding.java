/*
 * Binds dest_citymap_activity, whose root is a LinearLayout, to three required children: a
 * MapView, a toolbar typed as a plain View, and a TextView. inflate builds the tree and passes it
 * to bind. bind looks up each id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

import com.amap.api.maps.MapView;
import com.calberel.smy_destination.R;

public final class DestCitymapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mMapView;

  /**
   * Typed as a plain View, so bind accepts any view class with id toolbar; callers must cast it
   * themselves for type-specific calls.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvReviewNumber;

  private DestCitymapActivityBinding(@NonNull LinearLayout rootView, @NonNull MapView mMapView,
      @NonNull View toolbar, @NonNull TextView tvReviewNumber) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.toolbar = toolbar;
    this.tvReviewNumber = tvReviewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestCitymapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestCitymapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below needs a non-null parent whenever
    // attachToParent is true, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dest_citymap_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestCitymapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it names the missing view. For example,
    // if mMapView and toolbar exist but tv_review_number does not, the message carries
    // tv_review_number's resource name.
    missingId: {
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

      // The root is cast to LinearLayout only after all three ids are found, so a root of another
      // type fails here with ClassCastException.
      return new DestCitymapActivityBinding((LinearLayout) rootView, mMapView, toolbar,
          tvReviewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
