/*
 * Binds the VIP perquisite layout: left and right ImageViews, a buy LinearLayout, a title
 * RecyclerView, description, page and price TextViews, and a ViewPager2. inflate creates the view
 * tree from the layout resource, and bind fills the fields from it. The private constructor is
 * used only after bind has found all eight children, so a constructed instance never holds a null
 * view. If any child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.calberel.smy_guide.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_guide.R;

public final class ActivityTourGuideVipPerquisiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityTourGuideVipPerquisiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llBuy,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvDesc, @NonNull TextView tvPage,
      @NonNull TextView tvPrice, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBuy = llBuy;
    this.rvTitle = rvTitle;
    this.tvDesc = tvDesc;
    this.tvPage = tvPage;
    this.tvPrice = tvPrice;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideVipPerquisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned binding is detached
    // and the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideVipPerquisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. When attachToParent is true, addView does it
    // instead, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tour_guide_vip_perquisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideVipPerquisiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: iv_left is checked first, so a layout
      // missing both iv_left and viewPage reports iv_left.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another view
      // type, even when all eight children were found.
      return new ActivityTourGuideVipPerquisiteBinding((LinearLayout) rootView, ivLeft, ivRight,
          llBuy, rvTitle, tvDesc, tvPage, tvPrice, viewPage);
    }
    // getResourceName yields the package:type/entry name of the failing id, which is appended to
    // the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
