/*
 * Binds the views of the dest_fragment_scenic_spot_new layout, rooted at a ConstraintLayout, to
 * eighteen public fields. Seventeen of these are found by id; fmDrawer is the root itself. Both
 * inflate methods build the hierarchy and pass its root to bind. bind walks the ids in a fixed
 * order and stops at the first one with no matching view. It returns a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException carrying that id's resource name.
 * The binding holds references only into that single view tree.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator;
import com.calberel.smy_destination.R;

public final class DestFragmentScenicSpotNewBinding implements ViewBinding {
  /**
   * Same object as fmDrawer; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * Filled by casting the root rather than by an id lookup, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout fmDrawer;

  @NonNull
  public final ImageView imgBgHead;

  @NonNull
  public final SmyRecyclerViewIndicator indicator;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyHot;

  @NonNull
  public final RecyclerView rcyIcon;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final SegmentTabLayout stl;

  @NonNull
  public final TextView tvCheckCity;

  @NonNull
  public final TextView tvHotTxt;

  @NonNull
  public final TextView tvTitle;

  private DestFragmentScenicSpotNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout cltParent, @NonNull FrameLayout flEmpty,
      @NonNull ConstraintLayout fmDrawer, @NonNull ImageView imgBgHead,
      @NonNull SmyRecyclerViewIndicator indicator, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llSearch, @NonNull RecyclerView rcyHot,
      @NonNull RecyclerView rcyIcon, @NonNull RecyclerView rcyList, @NonNull RecyclerView recTitle,
      @NonNull SegmentTabLayout stl, @NonNull TextView tvCheckCity, @NonNull TextView tvHotTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.cltParent = cltParent;
    this.flEmpty = flEmpty;
    this.fmDrawer = fmDrawer;
    this.imgBgHead = imgBgHead;
    this.indicator = indicator;
    this.llLocation = llLocation;
    this.llOther = llOther;
    this.llSearch = llSearch;
    this.rcyHot = rcyHot;
    this.rcyIcon = rcyIcon;
    this.rcyList = rcyList;
    this.recTitle = recTitle;
    this.stl = stl;
    this.tvCheckCity = tvCheckCity;
    this.tvHotTxt = tvHotTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentScenicSpotNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so root layout attributes are not applied as layout params and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentScenicSpotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater build fitting layout params; the
    // manual addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dest_fragment_scenic_spot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentScenicSpotNewBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported after the block.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the code below still knows
      // which view was missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clt_parent;
      LinearLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. After appBarLayout, clTop, cltParent and
      // flEmpty are found, a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout fmDrawer = (ConstraintLayout) rootView;

      id = R.id.imgBgHead;
      ImageView imgBgHead = rootView.findViewById(id);
      if (imgBgHead == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmyRecyclerViewIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcyHot;
      RecyclerView rcyHot = rootView.findViewById(id);
      if (rcyHot == null) {
        break missingId;
      }

      id = R.id.rcyIcon;
      RecyclerView rcyIcon = rootView.findViewById(id);
      if (rcyIcon == null) {
        break missingId;
      }

      id = R.id.rcyList;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.stl;
      SegmentTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tvCheckCity;
      TextView tvCheckCity = rootView.findViewById(id);
      if (tvCheckCity == null) {
        break missingId;
      }

      id = R.id.tv_hot_txt;
      TextView tvHotTxt = rootView.findViewById(id);
      if (tvHotTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is passed twice, as
      // rootView and as fmDrawer.
      return new DestFragmentScenicSpotNewBinding((ConstraintLayout) rootView, appBarLayout, clTop,
          cltParent, flEmpty, fmDrawer, imgBgHead, indicator, llLocation, llOther, llSearch, rcyHot,
          rcyIcon, rcyList, recTitle, stl, tvCheckCity, tvHotTxt, tvTitle);
    }
    // Example: if appBarLayout is found but clTop is not, the block breaks with id holding
    // R.id.clTop. No later lookup runs, and the message ends with the full resource name of clTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
