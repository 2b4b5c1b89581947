/*
 * Binds the item_tour_guide_banner layout, a CardView root holding a BannerLayout. bind finds the
 * banner by id and throws, naming banner_layout, if it is absent. The root is exposed both through
 * getRoot() and as parentCl.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class ItemTourGuideBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Not a separate child: bind assigns the root view here, so parentCl and getRoot() refer to the
   * same CardView.
   */
  @NonNull
  public final CardView parentCl;

  private ItemTourGuideBannerBinding(@NonNull CardView rootView,
      @NonNull BannerLayout bannerLayout, @NonNull CardView parentCl) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.parentCl = parentCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tour_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // banner_layout is the only lookup, so when the block is left early id can only be
    // R.id.banner_layout.
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException, not null, if the layout's root is not a CardView; it is
      // done after the banner lookup, so a missing banner is reported first.
      CardView parentCl = (CardView) rootView;

      return new ItemTourGuideBannerBinding((CardView) rootView, bannerLayout, parentCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
