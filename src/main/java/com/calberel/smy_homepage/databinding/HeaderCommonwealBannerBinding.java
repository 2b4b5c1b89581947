/*
 * Binds a header layout holding a Banner, an indicator, a title RecyclerView, two FrameLayouts and
 * a plain View. inflate creates the views and hands the root to bind. bind requires six child ids
 * and reuses the root ConstraintLayout as cltParent; the first missing id stops construction, and
 * the exception carries that id's resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CircleRoundIndicator;
import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

public final class HeaderCommonwealBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleRoundIndicator circleRoundIndicator;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Typed as Banner, so the view under img_banner must be that class or a subclass; otherwise bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Kept as a plain View, so any widget under view_line is accepted and only its absence can fail.
   */
  @NonNull
  public final View viewLine;

  private HeaderCommonwealBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleRoundIndicator circleRoundIndicator,
      @NonNull ConstraintLayout cltParent, @NonNull FrameLayout fl, @NonNull FrameLayout flTab,
      @NonNull Banner imgBanner, @NonNull RecyclerView rvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.circleRoundIndicator = circleRoundIndicator;
    this.cltParent = cltParent;
    this.fl = fl;
    this.flTab = flTab;
    this.imgBanner = imgBanner;
    this.rvTitle = rvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommonwealBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommonwealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView does it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_commonweal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommonwealBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.circleRoundIndicator;
      CircleRoundIndicator circleRoundIndicator = rootView.findViewById(id);
      if (circleRoundIndicator == null) {
        break missingId;
      }

      // Taken from the root instead of found by id, so it cannot be null. id still holds
      // circleRoundIndicator's value here, but fl reassigns it before its own check.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // cltParent and the first argument are the same object, so getRoot() and cltParent return
      // one view.
      return new HeaderCommonwealBannerBinding((ConstraintLayout) rootView, circleRoundIndicator,
          cltParent, fl, flTab, imgBanner, rvTitle, viewLine);
    }
    // Converts the id captured at the failing lookup into its resource name. For example, a
    // missing rv_title gives a message ending in id/rv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
