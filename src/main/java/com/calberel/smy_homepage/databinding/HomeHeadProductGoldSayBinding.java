/*
 * Collects typed references to the views of the home_head_product_gold_say layout: tab containers,
 * several RecyclerViews, a video player view, a ShadowLayout and text labels. Either inflate
 * overload leads into bind, which looks up eighteen children one at a time in alphabetical field
 * order and throws a NullPointerException naming the id of the first one that comes back null.
 * Only when all are found does bind call the private constructor. Every public field of a built
 * holder is therefore non-null and final, and cltParent is the same object as the LinearLayout
 * root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.jzvd.HomeSmyJzvdStd;

public final class HomeHeadProductGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout clGoldVideo;

  @NonNull
  public final ConstraintLayout clTabStyle1;

  @NonNull
  public final ConstraintLayout clTabStyle1Left;

  @NonNull
  public final ConstraintLayout clTabStyle2;

  @NonNull
  public final ConstraintLayout clTabStyle2Right;

  @NonNull
  public final LinearLayout cltParent;

  /**
   * Video player view of type HomeSmyJzvdStd. findViewById returns it as that type, so the layout
   * must declare that class or a subclass under jzvdStd, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final HomeSmyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout llGoldBottom;

  @NonNull
  public final RecyclerView recTitle1;

  @NonNull
  public final RecyclerView recTitle2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final RecyclerView subTitle1;

  @NonNull
  public final RecyclerView subTitle2;

  @NonNull
  public final RecyclerView subTitle3;

  @NonNull
  public final TextView tvAllProduct;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabSpeaker;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Stores each argument unchanged. Code outside the class cannot call it, so passing bind's
   * checks is the only way to get an instance.
   */
  private HomeHeadProductGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout clGoldVideo, @NonNull ConstraintLayout clTabStyle1,
      @NonNull ConstraintLayout clTabStyle1Left, @NonNull ConstraintLayout clTabStyle2,
      @NonNull ConstraintLayout clTabStyle2Right, @NonNull LinearLayout cltParent,
      @NonNull HomeSmyJzvdStd jzvdStd, @NonNull LinearLayout llGoldBottom,
      @NonNull RecyclerView recTitle1, @NonNull RecyclerView recTitle2, @NonNull RecyclerView rv,
      @NonNull SmyHomeTitleView shtv, @NonNull RecyclerView subTitle1,
      @NonNull RecyclerView subTitle2, @NonNull RecyclerView subTitle3,
      @NonNull TextView tvAllProduct, @NonNull TextView tvTabHot, @NonNull TextView tvTabSpeaker,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.clGoldVideo = clGoldVideo;
    this.clTabStyle1 = clTabStyle1;
    this.clTabStyle1Left = clTabStyle1Left;
    this.clTabStyle2 = clTabStyle2;
    this.clTabStyle2Right = clTabStyle2Right;
    this.cltParent = cltParent;
    this.jzvdStd = jzvdStd;
    this.llGoldBottom = llGoldBottom;
    this.recTitle1 = recTitle1;
    this.recTitle2 = recTitle2;
    this.rv = rv;
    this.shtv = shtv;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.tvAllProduct = tvAllProduct;
    this.tvTabHot = tvTabHot;
    this.tvTabSpeaker = tvTabSpeaker;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadProductGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadProductGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so bind receives the layout root
    // either way; when a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.home_head_product_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadProductGoldSayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported: with both
      // cl_tab_style_2 and tv_tab_hot absent, the message names cl_tab_style_2.
      id = R.id.cl_gold_video;
      ShadowLayout clGoldVideo = rootView.findViewById(id);
      if (clGoldVideo == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_1;
      ConstraintLayout clTabStyle1 = rootView.findViewById(id);
      if (clTabStyle1 == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_1_left;
      ConstraintLayout clTabStyle1Left = rootView.findViewById(id);
      if (clTabStyle1Left == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_2;
      ConstraintLayout clTabStyle2 = rootView.findViewById(id);
      if (clTabStyle2 == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_2_right;
      ConstraintLayout clTabStyle2Right = rootView.findViewById(id);
      if (clTabStyle2Right == null) {
        break missingId;
      }

      // The root gets no lookup; it is cast to LinearLayout, which fails with ClassCastException
      // if the layout's root is another type.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.jzvdStd;
      HomeSmyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.ll_gold_bottom;
      LinearLayout llGoldBottom = rootView.findViewById(id);
      if (llGoldBottom == null) {
        break missingId;
      }

      id = R.id.rec_title_1;
      RecyclerView recTitle1 = rootView.findViewById(id);
      if (recTitle1 == null) {
        break missingId;
      }

      id = R.id.rec_title_2;
      RecyclerView recTitle2 = rootView.findViewById(id);
      if (recTitle2 == null) {
        break missingId;
      }

      // Short ids such as rv and shtv resolve to single R.id constants, and the search is limited
      // to this root's subtree, so views with the same id in other layouts do not interfere.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.sub_title_1;
      RecyclerView subTitle1 = rootView.findViewById(id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      RecyclerView subTitle2 = rootView.findViewById(id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.sub_title_3;
      RecyclerView subTitle3 = rootView.findViewById(id);
      if (subTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_all_product;
      TextView tvAllProduct = rootView.findViewById(id);
      if (tvAllProduct == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      TextView tvTabHot = rootView.findViewById(id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_speaker;
      TextView tvTabSpeaker = rootView.findViewById(id);
      if (tvTabSpeaker == null) {
        break missingId;
      }

      // This is the last required view, so passing this check means every lookup above succeeded.
      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      return new HomeHeadProductGoldSayBinding((LinearLayout) rootView, clGoldVideo, clTabStyle1,
          clTabStyle1Left, clTabStyle2, clTabStyle2Right, cltParent, jzvdStd, llGoldBottom,
          recTitle1, recTitle2, rv, shtv, subTitle1, subTitle2, subTitle3, tvAllProduct, tvTabHot,
          tvTabSpeaker, tvVideoDesc);
    }
    // Resolves the id left by the last assignment before the break into its resource name;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
