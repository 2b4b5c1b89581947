/*
 * Binds layout_top_drag, whose root must be a ConstraintLayout, to twenty typed child views: two
 * download animation views from the base module, image, text and container views, a RecyclerView
 * and a plain View. inflate builds the tree from the layout resource and passes the root to bind.
 * bind resolves every child ID in the order the fields are declared and only then calls the
 * private constructor, which stores each view once. A single missing ID aborts the whole binding
 * with a NullPointerException naming that ID, so no partly filled binding ever exists.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;

public final class LayoutTopDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed to BezierPath from the base module; the layout entry with this ID must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BezierPath downloadAnimationIV1;

  /**
   * Uses the separate BezierPath2 class, so the two animation views are not interchangeable even
   * though their names differ only in the digit.
   */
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
   * llPoi is held as a FrameLayout, not a LinearLayout, whatever its prefix suggests; flPoi is a
   * second FrameLayout under a different ID.
   */
  @NonNull
  public final FrameLayout llPoi;

  @NonNull
  public final RelativeLayout mainContentWrapper;

  /**
   * Typed as the AndroidX RecyclerView, so the layout must use that class for this ID rather than
   * any other list widget.
   */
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
   * Held as a plain View, so any widget carrying view_line passes the lookup without a cast error.
   */
  @NonNull
  public final View viewLine;

  /**
   * The argument order must match the call in bind exactly: six parameters are LinearLayouts, four
   * are ImageViews and three are TextViews, so swapping two of the same type still compiles but
   * binds the wrong views.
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
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams and the
    // caller must size it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only borrows parent for LayoutParams; the
    // manual addView below attaches only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_top_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDragBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id before searching, so a break leaves id naming
    // exactly the view that was not found.
    missingId: {
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth
      // under the ConstraintLayout.
      id = R.id.downloadAnimationIV1;
      BezierPath downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.flPoi;
      FrameLayout flPoi = rootView.findViewById(id);
      if (flPoi == null) {
        break missingId;
      }

      id = R.id.iv_guide_mode;
      ImageView ivGuideMode = rootView.findViewById(id);
      if (ivGuideMode == null) {
        break missingId;
      }

      id = R.id.iv_poi_retract;
      ImageView ivPoiRetract = rootView.findViewById(id);
      if (ivPoiRetract == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_route_mode;
      ImageView ivRouteMode = rootView.findViewById(id);
      if (ivRouteMode == null) {
        break missingId;
      }

      id = R.id.layout_guide_mode;
      LinearLayout layoutGuideMode = rootView.findViewById(id);
      if (layoutGuideMode == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_route_mode;
      LinearLayout layoutRouteMode = rootView.findViewById(id);
      if (layoutRouteMode == null) {
        break missingId;
      }

      id = R.id.ll_guide_mode;
      LinearLayout llGuideMode = rootView.findViewById(id);
      if (llGuideMode == null) {
        break missingId;
      }

      id = R.id.llInterest;
      LinearLayout llInterest = rootView.findViewById(id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.llPoi;
      FrameLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.mainContentWrapper;
      RelativeLayout mainContentWrapper = rootView.findViewById(id);
      if (mainContentWrapper == null) {
        break missingId;
      }

      // The inferred cast means a view with this ID that is not a RecyclerView throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.rc_poi;
      RecyclerView rcPoi = rootView.findViewById(id);
      if (rcPoi == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_mode;
      TextView tvGuideMode = rootView.findViewById(id);
      if (tvGuideMode == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      TextView tvReviewNumber = rootView.findViewById(id);
      if (tvReviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_route_mode;
      TextView tvRouteMode = rootView.findViewById(id);
      if (tvRouteMode == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new LayoutTopDragBinding((ConstraintLayout) rootView, downloadAnimationIV1,
          downloadAnimationIV2, flPoi, ivGuideMode, ivPoiRetract, ivRobot, ivRouteMode,
          layoutGuideMode, layoutMore, layoutRouteMode, llGuideMode, llInterest, llPoi,
          mainContentWrapper, rcPoi, topLayout, tvGuideMode, tvReviewNumber, tvRouteMode, viewLine);
    }
    // getResourceName gives the full package, type and entry name of the first missing ID, so the
    // message points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
