/*
 * Binds the trade item layout, a ConstraintLayout root with three ImageViews, two
 * AppTextBannerView banners and two TextViews numbered in pairs. inflate builds the tree from the
 * layout resource, optionally adds it to a parent and passes it to bind. bind fetches the seven
 * children by id in field order, assigning each id before its lookup, so the first absent view
 * ends the block and is named in the thrown NullPointerException. A returned binding therefore
 * holds non-null references for all seven views plus the root.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.widget.view.AppTextBannerView;

public final class ItemTourGuideTradeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivTourLogo;

  /**
   * Assigned from findViewById with no check of its type, so the tv_banner_1 view must be an
   * AppTextBannerView or bind throws ClassCastException.
   */
  @NonNull
  public final AppTextBannerView tvBanner1;

  @NonNull
  public final AppTextBannerView tvBanner2;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot2;

  private ItemTourGuideTradeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivTourLogo,
      @NonNull AppTextBannerView tvBanner1, @NonNull AppTextBannerView tvBanner2,
      @NonNull TextView tvHot1, @NonNull TextView tvHot2) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivTourLogo = ivTourLogo;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.tvHot1 = tvHot1;
    this.tvHot2 = tvHot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind always gets the item's root, never the parent.
    View root = inflater.inflate(R.layout.item_tour_guide_trade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideTradeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_tour_logo;
      ImageView ivTourLogo = rootView.findViewById(id);
      if (ivTourLogo == null) {
        break missingId;
      }

      // The banner lookups come after the three image lookups; their ids use underscores and
      // digits, tv_banner_1 and tv_banner_2, unlike the camel-case field names.
      id = R.id.tv_banner_1;
      AppTextBannerView tvBanner1 = rootView.findViewById(id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_2;
      AppTextBannerView tvBanner2 = rootView.findViewById(id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_1;
      TextView tvHot1 = rootView.findViewById(id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_2;
      TextView tvHot2 = rootView.findViewById(id);
      if (tvHot2 == null) {
        break missingId;
      }

      return new ItemTourGuideTradeItemBinding((ConstraintLayout) rootView, ivArrow1, ivArrow2,
          ivTourLogo, tvBanner1, tvBanner2, tvHot1, tvHot2);
    }
    // Example: if tv_hot_2 is the only absent view, the six earlier checks pass, id is left as
    // tv_hot_2, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
