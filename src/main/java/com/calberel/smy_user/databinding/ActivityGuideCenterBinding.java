/*
 * Gathers twenty views of activity_guide_center, each as a final non-null field. They include a
 * drawer layout, a tab layout with a view pager, a circular head image, and several texts, images
 * and rows. inflate builds the layout and passes the root to bind. bind checks the ids one by one
 * in the same order as the constructor parameters. A binding is created only after every view was
 * found, and the first missing one ends binding with a NullPointerException naming it.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_user.R;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_guide_center that its callers use.
 */
public final class ActivityGuideCenterBinding implements ViewBinding {
  /**
   * The root is a LinearLayout and drawerLayout is a separate view found beneath it, so getRoot
   * does not return the drawer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout completedOrderLl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as LinearLayout; if the layout declares another view class for this id, the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout flowLayout;

  /**
   * CircleImageView comes from the hdodenhof library, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final CircleImageView headIconIv;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final ImageView openNavIv;

  @NonNull
  public final TextView orderHistoryTv;

  @NonNull
  public final TextView orderSizeTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView settingsTv;

  /**
   * Looked up as R.id.table_layout in bind.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final LinearLayout unCompleteOrderLl;

  @NonNull
  public final TextView unOrderSizeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager vp;

  /**
   * Twenty-one parameters: the root first, then the views in the same order as the lookups in
   * bind.
   */
  private ActivityGuideCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout completedOrderLl, @NonNull TextView descTv,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout flowLayout,
      @NonNull CircleImageView headIconIv, @NonNull ImageView labelIv, @NonNull ImageView openNavIv,
      @NonNull TextView orderHistoryTv, @NonNull TextView orderSizeTv, @NonNull TextView planTimeTv,
      @NonNull LinearLayout scoreLl, @NonNull TextView scoreTv, @NonNull TextView settingsTv,
      @NonNull TabLayout tableLayout, @NonNull TextView tvGuideTitle,
      @NonNull LinearLayout unCompleteOrderLl, @NonNull TextView unOrderSizeTv,
      @NonNull TextView userNameTv, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.completedOrderLl = completedOrderLl;
    this.descTv = descTv;
    this.drawerLayout = drawerLayout;
    this.flowLayout = flowLayout;
    this.headIconIv = headIconIv;
    this.labelIv = labelIv;
    this.openNavIv = openNavIv;
    this.orderHistoryTv = orderHistoryTv;
    this.orderSizeTv = orderSizeTv;
    this.planTimeTv = planTimeTv;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.settingsTv = settingsTv;
    this.tableLayout = tableLayout;
    this.tvGuideTitle = tvGuideTitle;
    this.unCompleteOrderLl = unCompleteOrderLl;
    this.unOrderSizeTv = unOrderSizeTv;
    this.userNameTv = userNameTv;
    this.vp = vp;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own LinearLayout even when a parent
    // is given.
    View root = inflater.inflate(R.layout.activity_guide_center, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.completedOrderLl;
      LinearLayout completedOrderLl = rootView.findViewById(id);
      if (completedOrderLl == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // A DrawerLayout nested inside the root is found by findViewById like any other child.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      CircleImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.labelIv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.openNavIv;
      ImageView openNavIv = rootView.findViewById(id);
      if (openNavIv == null) {
        break missingId;
      }

      id = R.id.orderHistoryTv;
      TextView orderHistoryTv = rootView.findViewById(id);
      if (orderHistoryTv == null) {
        break missingId;
      }

      id = R.id.orderSizeTv;
      TextView orderSizeTv = rootView.findViewById(id);
      if (orderSizeTv == null) {
        break missingId;
      }

      id = R.id.planTimeTv;
      TextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.scoreLl;
      LinearLayout scoreLl = rootView.findViewById(id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.settingsTv;
      TextView settingsTv = rootView.findViewById(id);
      if (settingsTv == null) {
        break missingId;
      }

      // The resource name and field name differ here; a rename on either side must keep
      // R.id.table_layout matching the layout.
      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.unCompleteOrderLl;
      LinearLayout unCompleteOrderLl = rootView.findViewById(id);
      if (unCompleteOrderLl == null) {
        break missingId;
      }

      id = R.id.unOrderSizeTv;
      TextView unOrderSizeTv = rootView.findViewById(id);
      if (unOrderSizeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The last lookup; vp is reported missing only when every earlier view was found.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as two
      // TextViews, would compile but wire the wrong views.
      return new ActivityGuideCenterBinding((LinearLayout) rootView, backIv, completedOrderLl,
          descTv, drawerLayout, flowLayout, headIconIv, labelIv, openNavIv, orderHistoryTv,
          orderSizeTv, planTimeTv, scoreLl, scoreTv, settingsTv, tableLayout, tvGuideTitle,
          unCompleteOrderLl, unOrderSizeTv, userNameTv, vp);
    }
    // For example, a layout that lacks unOrderSizeTv but has every view before it fails here with
    // a message ending in id/unOrderSizeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
