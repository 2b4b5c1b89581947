/*
 * Holds typed references to the views of the view_scenic_settle_products layout, so callers can
 * reach them without doing their own lookups. The inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind looks up each required child by id and stops at the first
 * one that is absent. It then either builds the holder from all sixteen children or throws an
 * exception naming the missing id. The private constructor is called only from bind, and getRoot
 * returns the outer LinearLayout that the other fields sit under.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewScenicSettleProductsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, so the layout's top-level view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudyExpand;

  @NonNull
  public final LinearLayout llStudyExpand;

  @NonNull
  public final LinearLayout llStudySection;

  @NonNull
  public final LinearLayout llUnlockSection;

  @NonNull
  public final LinearLayout llVipSection;

  @NonNull
  public final RecyclerView rvStudy;

  @NonNull
  public final RecyclerView rvUnlock;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvStudyBadge;

  @NonNull
  public final TextView tvStudyDetail;

  @NonNull
  public final TextView tvStudyExpand;

  @NonNull
  public final TextView tvStudyLowest;

  @NonNull
  public final TextView tvStudyUsageTip;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvVipRights;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View vStudyDivider;

  /**
   * Private, so the only path to an instance is bind, which has already checked that every
   * argument was found and is non-null.
   */
  private ViewScenicSettleProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudyExpand, @NonNull LinearLayout llStudyExpand,
      @NonNull LinearLayout llStudySection, @NonNull LinearLayout llUnlockSection,
      @NonNull LinearLayout llVipSection, @NonNull RecyclerView rvStudy,
      @NonNull RecyclerView rvUnlock, @NonNull RecyclerView rvVip, @NonNull TextView tvStudyBadge,
      @NonNull TextView tvStudyDetail, @NonNull TextView tvStudyExpand,
      @NonNull TextView tvStudyLowest, @NonNull TextView tvStudyUsageTip,
      @NonNull TextView tvUnlockTitle, @NonNull TextView tvVipRights, @NonNull View vStudyDivider) {
    this.rootView = rootView;
    this.ivStudyExpand = ivStudyExpand;
    this.llStudyExpand = llStudyExpand;
    this.llStudySection = llStudySection;
    this.llUnlockSection = llUnlockSection;
    this.llVipSection = llVipSection;
    this.rvStudy = rvStudy;
    this.rvUnlock = rvUnlock;
    this.rvVip = rvVip;
    this.tvStudyBadge = tvStudyBadge;
    this.tvStudyDetail = tvStudyDetail;
    this.tvStudyExpand = tvStudyExpand;
    this.tvStudyLowest = tvStudyLowest;
    this.tvStudyUsageTip = tvStudyUsageTip;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvVipRights = tvVipRights;
    this.vStudyDivider = vStudyDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScenicSettleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScenicSettleProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout's own root rather than the parent. The parent still supplies layout params, and
    // the root is added to it by hand below.
    View root = inflater.inflate(R.layout.view_scenic_settle_products, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this
      // addView call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScenicSettleProductsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error below.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path, with id still set
    // to the view that was not found. The order of the lookups decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.ivStudyExpand;
      ImageView ivStudyExpand = rootView.findViewById(id);
      if (ivStudyExpand == null) {
        break missingId;
      }

      id = R.id.llStudyExpand;
      LinearLayout llStudyExpand = rootView.findViewById(id);
      if (llStudyExpand == null) {
        break missingId;
      }

      id = R.id.llStudySection;
      LinearLayout llStudySection = rootView.findViewById(id);
      if (llStudySection == null) {
        break missingId;
      }

      id = R.id.llUnlockSection;
      LinearLayout llUnlockSection = rootView.findViewById(id);
      if (llUnlockSection == null) {
        break missingId;
      }

      id = R.id.llVipSection;
      LinearLayout llVipSection = rootView.findViewById(id);
      if (llVipSection == null) {
        break missingId;
      }

      id = R.id.rvStudy;
      RecyclerView rvStudy = rootView.findViewById(id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.rvUnlock;
      RecyclerView rvUnlock = rootView.findViewById(id);
      if (rvUnlock == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvStudyBadge;
      TextView tvStudyBadge = rootView.findViewById(id);
      if (tvStudyBadge == null) {
        break missingId;
      }

      id = R.id.tvStudyDetail;
      TextView tvStudyDetail = rootView.findViewById(id);
      if (tvStudyDetail == null) {
        break missingId;
      }

      id = R.id.tvStudyExpand;
      TextView tvStudyExpand = rootView.findViewById(id);
      if (tvStudyExpand == null) {
        break missingId;
      }

      id = R.id.tvStudyLowest;
      TextView tvStudyLowest = rootView.findViewById(id);
      if (tvStudyLowest == null) {
        break missingId;
      }

      id = R.id.tvStudyUsageTip;
      TextView tvStudyUsageTip = rootView.findViewById(id);
      if (tvStudyUsageTip == null) {
        break missingId;
      }

      id = R.id.tvUnlockTitle;
      TextView tvUnlockTitle = rootView.findViewById(id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tvVipRights;
      TextView tvVipRights = rootView.findViewById(id);
      if (tvVipRights == null) {
        break missingId;
      }

      id = R.id.vStudyDivider;
      View vStudyDivider = rootView.findViewById(id);
      if (vStudyDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewScenicSettleProductsBinding((LinearLayout) rootView, ivStudyExpand,
          llStudyExpand, llStudySection, llUnlockSection, llVipSection, rvStudy, rvUnlock, rvVip,
          tvStudyBadge, tvStudyDetail, tvStudyExpand, tvStudyLowest, tvStudyUsageTip, tvUnlockTitle,
          tvVipRights, vStudyDivider);
    }
    // Example: if the first fifteen lookups succeed and vStudyDivider is absent, id is
    // R.id.vStudyDivider. getResourceName turns it into its full package:id/vStudyDivider name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
