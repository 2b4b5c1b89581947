/*
 * Exposes the views of item_live_scheduling_table_self: a platform LinearLayout, its RecyclerView,
 * a date TextView and a guide-name TextView. It carries the same ids as
 * ItemLiveSchedulingTableBinding except tv_scenic_name, and bind looks them up in the same order.
 * inflate produces the tree and passes it to bind. bind returns a binding only when all four
 * children exist under a LinearLayout root, and otherwise throws with the name of the first
 * missing id.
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

public final class ItemLiveSchedulingTableSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final RecyclerView platformRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuiderName;

  private ItemLiveSchedulingTableSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatform, @NonNull RecyclerView platformRecyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvGuiderName) {
    this.rootView = rootView;
    this.llPlatform = llPlatform;
    this.platformRecyclerView = platformRecyclerView;
    this.tvDate = tvDate;
    this.tvGuiderName = tvGuiderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSchedulingTableSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the result is detached, and the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSchedulingTableSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to the parent is done separately so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_live_scheduling_table_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSchedulingTableSelfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_platform, platform_recyclerView, tv_date, tv_guider_name. If the first two
    // resolve and tv_date is absent, id equals tv_date when the block exits, and tv_guider_name is
    // not searched.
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

      // All four children are non-null here. Casting the root throws ClassCastException if it is
      // not a LinearLayout.
      return new ItemLiveSchedulingTableSelfBinding((LinearLayout) rootView, llPlatform,
          platformRecyclerView, tvDate, tvGuiderName);
    }
    // The resource name makes the exception readable, since the numeric id alone does not identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
