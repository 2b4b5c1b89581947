/*
 * Binds the header_home_novice_course layout, whose root is a ConstraintLayout holding a Banner, a
 * LinearLayout, a RecyclerView and an SmyHomeTitleView. The inflate methods create the tree and
 * pass its root to bind. bind then resolves the four views by ID in order. Either every view is
 * found and a binding is returned, or the first missing one triggers a NullPointerException with
 * its resource name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;

/**
 * 新手课程 HeaderHomeNoviceCourseBinding
 */
public final class HeaderHomeNoviceCourseBinding implements ViewBinding {
  /**
   * bind casts its input to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmyHomeTitleView stv;

  private HeaderHomeNoviceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner adBanner, @NonNull LinearLayout llShop, @NonNull RecyclerView recyclerView,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNoviceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout attributes on the root are not turned into LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNoviceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attaching happens afterwards through
    // addView, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.header_home_novice_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNoviceCourseBinding bind(@NonNull View rootView) {
    // Set before each findViewById so the failure path can name the view that is missing.
    int id;
    // Lookups run in the order adBanner, ll_shop, recyclerView, stv and stop at the first null. If
    // both ll_shop and stv were missing, only ll_shop would be reported.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new HeaderHomeNoviceCourseBinding((ConstraintLayout) rootView, adBanner, llShop,
          recyclerView, stv);
    }
    // Turns the failed ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
