/*
 * Binds adapter_ancient_build_scenic_home, a CardView root holding an ImageView and three
 * TextViews. inflate creates the tree from the layout and delegates to bind. bind looks up img,
 * tv_city, tv_distance and tv_name in that order and builds the binding only if all four exist.
 * Otherwise it throws naming the first id not found.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout file adapter_ancient_build_scenic_home.xml
 * The view binding allows you to easily write code to interact with views
 */
public final class AdapterAncientBuildScenicHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView img;

  /**
   * 地点名
   */
  @NonNull
  public final TextView tvCity;

  /**
   * 距离
   */
  @NonNull
  public final TextView tvDistance;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvName;

  private AdapterAncientBuildScenicHomeBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAncientBuildScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAncientBuildScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the CardView root; the parent only provides
    // LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.adapter_ancient_build_scenic_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAncientBuildScenicHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Breaking here keeps id at the failed lookup. For example, if tv_distance is absent, img and
    // tv_city were found but tv_name is never searched.
    missingId: {
      id = R.id.img;
      // Throws ClassCastException, not the missing-id error, if a view with this id exists but is
      // not an ImageView.
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a CardView.
      return new AdapterAncientBuildScenicHomeBinding((CardView) rootView, img, tvCity, tvDistance,
          tvName);
    }
    // Converts the numeric id to a package:id/name string so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
