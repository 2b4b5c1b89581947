/*
 * Binds the home_gold_say_head_banner layout to typed fields; its ConstraintLayout root holds a
 * BannerLayout, two LinearLayouts, a RecyclerView and a plain View. inflate always inflates
 * detached and then calls bind. bind resolves the five children by id in declaration order and
 * either constructs the binding or throws, so it never returns a partly filled instance.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HomeGoldSayHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RecyclerView rvIcon;

  /**
   * Typed only as View, so any widget class carrying the view_flag id passes the lookup.
   */
  @NonNull
  public final View viewFlag;

  private HomeGoldSayHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull LinearLayout cltParent,
      @NonNull LinearLayout llIcon, @NonNull RecyclerView rvIcon, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cltParent = cltParent;
    this.llIcon = llIcon;
    this.rvIcon = rvIcon;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGoldSayHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGoldSayHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; attachment happens below through
    // addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.home_gold_say_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGoldSayHeadBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // searched for. That skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.banner_layout;
      BannerLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.clt_parent;
      LinearLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rvIcon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // Example: with all five views present, the root is cast to ConstraintLayout and wrapped; if
      // only rvIcon were missing, id would be R.id.rvIcon and the exception would name it.
      return new HomeGoldSayHeadBannerBinding((ConstraintLayout) rootView, bannerLayout, cltParent,
          llIcon, rvIcon, viewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
