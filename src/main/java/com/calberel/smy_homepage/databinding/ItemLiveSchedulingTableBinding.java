/*
 * Gives typed access to the five views of the item_live_scheduling_table layout: a platform
 * container and its RecyclerView, plus date, guide name and scenic name text views. inflate
 * creates the tree from the layout and passes it to bind. bind can also be called directly on an
 * existing view tree. Lookups run in a fixed order and stop at the first missing id, whose
 * resource name goes into the thrown NullPointerException.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemLiveSchedulingTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant of the root, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final RecyclerView platformRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvScenicName;

  private ItemLiveSchedulingTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatform, @NonNull RecyclerView platformRecyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvGuiderName, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.llPlatform = llPlatform;
    this.platformRecyclerView = platformRecyclerView;
    this.tvDate = tvDate;
    this.tvGuiderName = tvGuiderName;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSchedulingTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view cannot be attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSchedulingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_scheduling_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSchedulingTableBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById so that, on break, it holds the id that failed.
    // If ll_platform and platform_recyclerView resolve but tv_date does not, the error names
    // tv_date, and tv_guider_name and tv_scenic_name are never looked up.
    missingId: {
      id = R.id.ll_platform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.platform_recyclerView;
      RecyclerView platformRecyclerView = rootView.findViewById(id);
      if (platformRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields. The root cast fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ItemLiveSchedulingTableBinding((LinearLayout) rootView, llPlatform,
          platformRecyclerView, tvDate, tvGuiderName, tvScenicName);
    }
    // Reached only through a break, so id always holds a real resource id that getResourceName can
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
