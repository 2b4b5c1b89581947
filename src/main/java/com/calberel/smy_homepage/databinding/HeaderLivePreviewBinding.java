/*
 * Binds the header_live_preview layout, whose ConstraintLayout root holds a Banner with a
 * RectangleIndicator, an image, several LinearLayout containers and a RecyclerView. inflate
 * creates the layout and passes its root to bind. bind resolves eight children by id in
 * declaration order and builds the binding once all are found; otherwise it throws, naming the
 * first id that was not found. Two fields, rootView and cltParent, refer to the same root object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeaderLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgSelf;

  @NonNull
  public final RectangleIndicator circleRoundIndicator;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llLiveEmpty;

  @NonNull
  public final LinearLayout llStrategyInfo;

  @NonNull
  public final RecyclerView rv;

  private HeaderLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgSelf, @NonNull RectangleIndicator circleRoundIndicator,
      @NonNull ConstraintLayout cltParent, @NonNull Banner imgBanner, @NonNull ImageView ivImage,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llLiveEmpty,
      @NonNull LinearLayout llStrategyInfo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bgSelf = bgSelf;
    this.circleRoundIndicator = circleRoundIndicator;
    this.cltParent = cltParent;
    this.imgBanner = imgBanner;
    this.ivImage = ivImage;
    this.llIndicator = llIndicator;
    this.llLiveEmpty = llLiveEmpty;
    this.llStrategyInfo = llStrategyInfo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. With attachToParent true, parent must not be
   * null, since addView is then called on it.
   */
  @NonNull
  public static HeaderLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLivePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup reassigns id first, so when one returns null the break leaves id pointing at
    // that view. For example, a layout that lacks ll_live_empty ends with id equal to
    // R.id.ll_live_empty.
    missingId: {
      id = R.id.bg_self;
      ConstraintLayout bgSelf = rootView.findViewById(id);
      if (bgSelf == null) {
        break missingId;
      }

      id = R.id.circleRoundIndicator;
      RectangleIndicator circleRoundIndicator = rootView.findViewById(id);
      if (circleRoundIndicator == null) {
        break missingId;
      }

      // Taken by casting rather than by findViewById, so it never causes a break. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      Banner imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_live_empty;
      LinearLayout llLiveEmpty = rootView.findViewById(id);
      if (llLiveEmpty == null) {
        break missingId;
      }

      id = R.id.ll_strategy_info;
      LinearLayout llStrategyInfo = rootView.findViewById(id);
      if (llStrategyInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new HeaderLivePreviewBinding((ConstraintLayout) rootView, bgSelf, circleRoundIndicator,
          cltParent, imgBanner, ivImage, llIndicator, llLiveEmpty, llStrategyInfo, rv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
