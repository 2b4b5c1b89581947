/*
 * Binds the activity_travel_agency_detail layout to final view references. The layout combines a
 * toolbar, a tag flow layout, header texts and icons, a shadowed publish button, and a
 * SlidingTabLayout above a ViewPager. inflate creates the tree and calls bind, which looks up
 * sixteen required children by id in declaration order. Binding either completes with every
 * reference non-null or throws a NullPointerException naming the first absent id. The root is a
 * LinearLayout and is kept separately from the looked-up children.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTravelAgencyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TagFlowLayout flowLayoutTag;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFloatPublishTask;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final ShadowLayout slPublish;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vp;

  /**
   * The private constructor only copies references. Binding instances are created solely through
   * bind, which guarantees every argument has already been found.
   */
  private ActivityTravelAgencyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull TagFlowLayout flowLayoutTag,
      @NonNull ImageView imgBack, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFloatPublishTask, @NonNull ImageView ivIcon, @NonNull ImageView ivPlace,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llyBack,
      @NonNull ShadowLayout slPublish, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.flowLayoutTag = flowLayoutTag;
    this.imgBack = imgBack;
    this.ivArrow = ivArrow;
    this.ivFloatPublishTask = ivFloatPublishTask;
    this.ivIcon = ivIcon;
    this.ivPlace = ivPlace;
    this.ivTitleRight = ivTitleRight;
    this.llyBack = llyBack;
    this.slPublish = slPublish;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.vp = vp;
  }

  /**
   * Returns the LinearLayout root cast in bind. Activities pass this view to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelAgencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAgencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching. The
    // optional addView below then attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.activity_travel_agency_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAgencyDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Each lookup that returns null breaks out of this block with id set to the missing id. The
    // code after the block depends on that value, and a full success returns before reaching it.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.flowLayout_tag;
      TagFlowLayout flowLayoutTag = rootView.findViewById(id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_float_publish_task;
      ImageView ivFloatPublishTask = rootView.findViewById(id);
      if (ivFloatPublishTask == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = rootView.findViewById(id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.sl_publish;
      ShadowLayout slPublish = rootView.findViewById(id);
      if (slPublish == null) {
        break missingId;
      }

      // A view under this id that is not a SlidingTabLayout fails the cast from the generic
      // findViewById result. It throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all sixteen lookups succeed, so a missing
      // child is always reported before a wrong root type.
      return new ActivityTravelAgencyDetailBinding((LinearLayout) rootView, commonToolbar,
          flowLayoutTag, imgBack, ivArrow, ivFloatPublishTask, ivIcon, ivPlace, ivTitleRight,
          llyBack, slPublish, tabLayout, tvAddress, tvDesc, tvEdit, tvName, vp);
    }
    // For example, if common_toolbar and flowLayout_tag are found but img_back is not, the message
    // names img_back in package:type/entry form. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
