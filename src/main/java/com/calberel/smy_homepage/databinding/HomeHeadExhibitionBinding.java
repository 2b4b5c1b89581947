/*
 * Holds typed references to the views of the home_head_exhibition layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already-inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and builds the immutable holder through the private constructor. A missing child stops
 * binding with a NullPointerException naming the first absent id, so a holder exists only when
 * every view is present.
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
import com.youth.banner.Banner;

public final class HomeHeadExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout cltParent;

  /**
   * Nested holder for the included layout, built by HomeItemBannerExhibitionBinding.bind from the
   * view found under icd_banner.
   */
  @NonNull
  public final HomeItemBannerExhibitionBinding icdBanner;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadExhibitionBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull HomeItemBannerExhibitionBinding icdBanner,
      @NonNull RecyclerView recAlbumRec, @NonNull RecyclerView recTitle,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.icdBanner = icdBanner;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view the layout root. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // cltParent is the root itself cast to LinearLayout, so it and getRoot() return the same
      // object; a root of any other type fails here with ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.icd_banner;
      View icdBanner = rootView.findViewById(id);
      if (icdBanner == null) {
        break missingId;
      }
      HomeItemBannerExhibitionBinding binding_icdBanner = HomeItemBannerExhibitionBinding.bind(icdBanner);

      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadExhibitionBinding((LinearLayout) rootView, adBanner, cltParent,
          binding_icdBanner, recAlbumRec, recTitle, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
