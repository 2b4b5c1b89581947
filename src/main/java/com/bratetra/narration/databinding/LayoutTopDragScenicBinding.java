/*
 * Gives typed, non-null access to the child views of the layout_top_drag_scenic layout, whose root
 * is a ConstraintLayout. The layout is inflated through inflate, or an existing tree is handed to
 * bind. bind finds each required view by id in a fixed order and throws on the first one that is
 * missing. Only bind calls the private constructor, so every instance holds a complete set of
 * views.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.utils.map.WheelView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.narration.R;

public final class LayoutTopDragScenicBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ConstraintLayout layoutAutoGuideSwitch;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final FrameLayout layoutLocate;

  @NonNull
  public final LinearLayout layoutPois;

  @NonNull
  public final LinearLayout llwrapRoundProcess;

  @NonNull
  public final RelativeLayout mainContentWrapper;

  /**
   * Typed as a plain View, so any view class may carry this id without causing a cast failure in
   * bind.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final ImageView sbAuto;

  @NonNull
  public final TextView tvTextAuto;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final RelativeLayout wvWrapper;

  /**
   * Only bind calls this. Several parameters share a type (ImageView, FrameLayout, LinearLayout,
   * RelativeLayout), so the order of the call in bind must match this list to keep each field on
   * the right view.
   */
  private LayoutTopDragScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath2 downloadAnimationIV2,
      @NonNull ImageView downloadAnimationIV3, @NonNull ImageView ivDownload,
      @NonNull ConstraintLayout layoutAutoGuideSwitch, @NonNull FrameLayout layoutDownload,
      @NonNull FrameLayout layoutLocate, @NonNull LinearLayout layoutPois,
      @NonNull LinearLayout llwrapRoundProcess, @NonNull RelativeLayout mainContentWrapper,
      @NonNull View redView, @NonNull ImageView sbAuto, @NonNull TextView tvTextAuto,
      @NonNull WheelView wheelView, @NonNull RelativeLayout wvWrapper) {
    this.rootView = rootView;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.ivDownload = ivDownload;
    this.layoutAutoGuideSwitch = layoutAutoGuideSwitch;
    this.layoutDownload = layoutDownload;
    this.layoutLocate = layoutLocate;
    this.layoutPois = layoutPois;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.mainContentWrapper = mainContentWrapper;
    this.redView = redView;
    this.sbAuto = sbAuto;
    this.tvTextAuto = tvTextAuto;
    this.wheelView = wheelView;
    this.wvWrapper = wvWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without container layout params.
   */
  @NonNull
  public static LayoutTopDragScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind casts to
    // ConstraintLayout. The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_top_drag_scenic, parent, false);
    // addView is called on the parent, so with attachToParent true the parent has to be non-null.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDragScenicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first missing view. For
    // example, if iv_download is absent, id ends as R.id.iv_download and layout_auto_guide_switch
    // onward is never searched.
    missingId: {
      id = R.id.downloadAnimationIV1;
      // The result is cast to BezierPath on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      BezierPath downloadAnimationIV1 = rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_auto_guide_switch;
      ConstraintLayout layoutAutoGuideSwitch = rootView.findViewById(id);
      if (layoutAutoGuideSwitch == null) {
        break missingId;
      }

      id = R.id.layout_download;
      FrameLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.layout_pois;
      LinearLayout layoutPois = rootView.findViewById(id);
      if (layoutPois == null) {
        break missingId;
      }

      id = R.id.llwrap_round_process;
      LinearLayout llwrapRoundProcess = rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
        break missingId;
      }

      id = R.id.mainContentWrapper;
      RelativeLayout mainContentWrapper = rootView.findViewById(id);
      if (mainContentWrapper == null) {
        break missingId;
      }

      id = R.id.redView;
      View redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.sb_auto;
      ImageView sbAuto = rootView.findViewById(id);
      if (sbAuto == null) {
        break missingId;
      }

      id = R.id.tv_text_auto;
      TextView tvTextAuto = rootView.findViewById(id);
      if (tvTextAuto == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wv_wrapper;
      RelativeLayout wvWrapper = rootView.findViewById(id);
      if (wvWrapper == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutTopDragScenicBinding((ConstraintLayout) rootView, downloadAnimationIV1,
          downloadAnimationIV2, downloadAnimationIV3, ivDownload, layoutAutoGuideSwitch,
          layoutDownload, layoutLocate, layoutPois, llwrapRoundProcess, mainContentWrapper, redView,
          sbAuto, tvTextAuto, wheelView, wvWrapper);
    }
    // Turns the recorded id into its full resource name so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
