/*
 * Binds header_tour_guide_home_notice. bind looks up three required views under a ConstraintLayout
 * root and keeps them in public final fields, so callers reach the people list, the text banner
 * and the number view without their own lookups. inflate creates the view and hands it to bind, so
 * both paths share the same checks.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.widget.view.HomeTextBannerView;
import com.calberel.smy_guide.R;

/**
 * Holds the views of header_tour_guide_home_notice that its callers use.
 */
public final class HeaderTourGuideHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final HomeTextBannerView tvBannerView;

  @NonNull
  public final TextView tvNum;

  private HeaderTourGuideHomeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPeople, @NonNull HomeTextBannerView tvBannerView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rvPeople = rvPeople;
    this.tvBannerView = tvBannerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTourGuideHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourGuideHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is done explicitly, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tour_guide_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTourGuideHomeNoticeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below. Views are checked in field order: if only tv_num is absent, the first two lookups
    // succeed and the message names tv_num.
    missingId: {
      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_bannerView;
      HomeTextBannerView tvBannerView = rootView.findViewById(id);
      if (tvBannerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed, and the root must be a
      // ConstraintLayout or the cast throws.
      return new HeaderTourGuideHomeNoticeBinding((ConstraintLayout) rootView, rvPeople, tvBannerView,
          tvNum);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
