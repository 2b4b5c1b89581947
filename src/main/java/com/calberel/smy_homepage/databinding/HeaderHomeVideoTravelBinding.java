/*
 * Binds the header_home_video_travel layout: a LinearLayout root with a RecyclerView, a title view
 * and an included big-video item. inflate builds the view and delegates to bind. bind resolves the
 * list and the title directly, then hands the included item's view to ItemVideoBigBinding.bind, so
 * that item's children are reached through a nested binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;

public final class HeaderHomeVideoTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recTravel2;

  @NonNull
  public final SmyHomeTitleView topViewTravel2;

  /**
   * Nested binding for the included item. Its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  private HeaderHomeVideoTravelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recTravel2, @NonNull SmyHomeTitleView topViewTravel2,
      @NonNull ItemVideoBigBinding videoItemBig) {
    this.rootView = rootView;
    this.recTravel2 = recTravel2;
    this.topViewTravel2 = topViewTravel2;
    this.videoItemBig = videoItemBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeVideoTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater is told not to attach, so
   * the returned view is the layout root that is passed to bind.
   */
  @NonNull
  public static HeaderHomeVideoTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home_video_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeVideoTravelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rec_travel2;
      RecyclerView recTravel2 = rootView.findViewById(id);
      if (recTravel2 == null) {
        break missingId;
      }

      id = R.id.top_view_travel2;
      SmyHomeTitleView topViewTravel2 = rootView.findViewById(id);
      if (topViewTravel2 == null) {
        break missingId;
      }

      // The included item is fetched as a plain View and then wrapped by its own binding class. A
      // null result breaks out like the other required views.
      id = R.id.video_item_big;
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      return new HeaderHomeVideoTravelBinding((LinearLayout) rootView, recTravel2, topViewTravel2,
          binding_videoItemBig);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
