/*
 * Binds layout_top_drag, whose root is a ConstraintLayout, into one holder with final references
 * for twenty child views. These are a BezierPath view, a BezierPath2 view, two FrameLayouts, four
 * ImageViews, six LinearLayouts, a RelativeLayout, a RecyclerView, three TextViews and one plain
 * View. Inflation always runs through bind, which resolves all twenty ids one after another and
 * fails fast at the first gap. The holder exists only when every lookup succeeded, so any field
 * read after construction is non-null. getRoot returns the root that was passed to bind.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.narration.R;

public final class LayoutTopDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BezierPath and BezierPath2 are distinct types, and bind casts each lookup to its own type. The
   * view with each id must be that class or a subclass, so swapping the two in the layout throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final FrameLayout flPoi;

  @NonNull
  public final ImageView ivGuideMode;

  @NonNull
  public final ImageView ivPoiRetract;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivRouteMode;

  @NonNull
  public final LinearLayout layoutGuideMode;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutRouteMode;

  @NonNull
  public final LinearLayout llGuideMode;

  @NonNull
  public final LinearLayout llInterest;

  /**
   * Although this field is declared as a FrameLayout and bind casts to FrameLayout, the view with
   * the llPoi id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout llPoi;

  @NonNull
  public final RelativeLayout mainContentWrapper;

  @NonNull
  public final RecyclerView rcPoi;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvGuideMode;

  @NonNull
  public final TextView tvReviewNumber;

  @NonNull
  public final TextView tvRouteMode;

  /**
   * Typed as a plain View, so its lookup needs no cast and any view class carrying the view_line
   * id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the argument order at the return in bind. Many parameters share
   * a type, such as the six LinearLayouts, so swapping a pair would still compile but would store
   * the wrong views in those fields.
   */
  private LayoutTopDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath2 downloadAnimationIV2,
      @NonNull FrameLayout flPoi, @NonNull ImageView ivGuideMode, @NonNull ImageView ivPoiRetract,
      @NonNull ImageView ivRobot, @NonNull ImageView ivRouteMode,
      @NonNull LinearLayout layoutGuideMode, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout layoutRouteMode, @NonNull LinearLayout llGuideMode,
      @NonNull LinearLayout llInterest, @NonNull FrameLayout llPoi,
      @NonNull RelativeLayout mainContentWrapper, @NonNull RecyclerView rcPoi,
      @NonNull LinearLayout topLayout, @NonNull TextView tvGuideMode,
      @NonNull TextView tvReviewNumber, @NonNull TextView tvRouteMode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.flPoi = flPoi;
    this.ivGuideMode = ivGuideMode;
    this.ivPoiRetract = ivPoiRetract;
    this.ivRobot = ivRobot;
    this.ivRouteMode = ivRouteMode;
    this.layoutGuideMode = layoutGuideMode;
    this.layoutMore = layoutMore;
    this.layoutRouteMode = layoutRouteMode;
    this.llGuideMode = llGuideMode;
    this.llInterest = llInterest;
    this.llPoi = llPoi;
    this.mainContentWrapper = mainContentWrapper;
    this.rcPoi = rcPoi;
    this.topLayout = topLayout;
    this.tvGuideMode = tvGuideMode;
    this.tvReviewNumber = tvReviewNumber;
    this.tvRouteMode = tvRouteMode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached and has no parent-derived layout parameters, so the
    // caller adds it to a container and sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be turned into parameters for that
    // container, while attachToRoot false keeps the addView below as the only attach. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_top_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDragBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id for the error message.
    int id;
    // The lookup order only decides which id the exception reports. For example, with both
    // iv_robot and tv_route_mode absent, the search stops at iv_robot and never checks
    // tv_route_mode.
    missingId: {
      id = R.id.downloadAnimationIV1;
      // findViewById matches rootView itself or any of its descendants, so these views may sit at
      // any depth in the tree, not only as direct children.
      BezierPath downloadAnimationIV1 = (BezierPath) rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = (BezierPath2) rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.flPoi;
      FrameLayout flPoi = (FrameLayout) rootView.findViewById(id);
      if (flPoi == null) {
        break missingId;
      }

      id = R.id.iv_guide_mode;
      ImageView ivGuideMode = (ImageView) rootView.findViewById(id);
      if (ivGuideMode == null) {
        break missingId;
      }

      id = R.id.iv_poi_retract;
      ImageView ivPoiRetract = (ImageView) rootView.findViewById(id);
      if (ivPoiRetract == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = (ImageView) rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_route_mode;
      ImageView ivRouteMode = (ImageView) rootView.findViewById(id);
      if (ivRouteMode == null) {
        break missingId;
      }

      id = R.id.layout_guide_mode;
      LinearLayout layoutGuideMode = (LinearLayout) rootView.findViewById(id);
      if (layoutGuideMode == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = (LinearLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_route_mode;
      LinearLayout layoutRouteMode = (LinearLayout) rootView.findViewById(id);
      if (layoutRouteMode == null) {
        break missingId;
      }

      id = R.id.ll_guide_mode;
      LinearLayout llGuideMode = (LinearLayout) rootView.findViewById(id);
      if (llGuideMode == null) {
        break missingId;
      }

      id = R.id.llInterest;
      LinearLayout llInterest = (LinearLayout) rootView.findViewById(id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.llPoi;
      FrameLayout llPoi = (FrameLayout) rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.mainContentWrapper;
      RelativeLayout mainContentWrapper = (RelativeLayout) rootView.findViewById(id);
      if (mainContentWrapper == null) {
        break missingId;
      }

      id = R.id.rc_poi;
      RecyclerView rcPoi = (RecyclerView) rootView.findViewById(id);
      if (rcPoi == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_mode;
      TextView tvGuideMode = (TextView) rootView.findViewById(id);
      if (tvGuideMode == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      TextView tvReviewNumber = (TextView) rootView.findViewById(id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_route_mode;
      TextView tvRouteMode = (TextView) rootView.findViewById(id);
      if (tvRouteMode == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A null result still breaks out, so even the untyped view_line must be present in the
      // layout for binding to succeed.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // By this point all twenty lookups have returned non-null. The root cast requires the
      // inflated layout's top element to be a ConstraintLayout.
      return new LayoutTopDragBinding((ConstraintLayout) rootView, downloadAnimationIV1,
          downloadAnimationIV2, flPoi, ivGuideMode, ivPoiRetract, ivRobot, ivRouteMode,
          layoutGuideMode, layoutMore, layoutRouteMode, llGuideMode, llInterest, llPoi,
          mainContentWrapper, rcPoi, topLayout, tvGuideMode, tvReviewNumber, tvRouteMode, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
