/*
 * Holds the views of the activity_show layout: a ConstraintLayout root, seventeen children found
 * by id, and layoutMain, which is the root itself. inflate builds the tree and passes its root to
 * bind. bind runs the seventeen lookups in field order and stops at the first null, throwing with
 * that id's resource name; otherwise it passes every view to the private constructor. The
 * resulting fields are final and none of them is null.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.bratetra.narration.R;

public final class ActivityShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout cltBottom;

  /**
   * Typed as LinearLayout, so the flToolbar view in this layout must be one; the generic
   * findViewById result is cast on assignment, and a different widget type fails with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final LinearLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView, since bind reuses the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Called only from bind, after every looked-up argument was checked non-null, so each field is
   * set once and never null.
   */
  private ActivityShowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout cltBottom, @NonNull LinearLayout flToolbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgDz, @NonNull ImageView imgSc, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llShow, @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlHeader,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvDzcount, @NonNull TextView tvInput,
      @NonNull TextView tvSccount, @NonNull TextView tvTitleTop, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.cltBottom = cltBottom;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivShare = ivShare;
    this.layoutMain = layoutMain;
    this.llInput = llInput;
    this.llShow = llShow;
    this.nsv = nsv;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.tvDzcount = tvDzcount;
    this.tvInput = tvInput;
    this.tvSccount = tvSccount;
    this.tvTitleTop = tvTitleTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the root of the bound tree, the view that inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      LinearLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Not looked up, so it cannot trigger the missing-view error; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Runs only if none of the seventeen lookups broke out of the labelled block.
      return new ActivityShowBinding((ConstraintLayout) rootView, clTop, cltBottom, flToolbar,
          imgBack, imgDz, imgSc, ivShare, layoutMain, llInput, llShow, nsv, rlHeader, tabLayout,
          tvDzcount, tvInput, tvSccount, tvTitleTop, viewTopBg);
    }
    // id holds the lookup that failed; for example, if everything up to imgDz succeeds and imgSc
    // is missing, the message names imgSc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
