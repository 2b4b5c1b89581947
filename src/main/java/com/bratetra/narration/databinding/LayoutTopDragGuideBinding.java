/*
 * Gives typed, non-null access to the child views of the layout_top_drag_guide layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated tree to bind. Both routes end in bind, which looks up each required
 * view by id in a fixed order and throws on the first one it cannot find. The constructor is
 * private and only bind calls it, so every instance holds all of its views and callers can read
 * the public fields without null checks.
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

import com.calberel.smy_basemodule.utils.map.WheelView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.narration.R;
import com.bratetra.narration.ui.view.LiveBroadcastView;

public final class LayoutTopDragGuideBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind builds the object
   * only after every lookup succeeds, so no field of a built instance is null.
   */
  @NonNull
  public final FrameLayout cameraFl;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivRecordState;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivTrtc;

  @NonNull
  public final LinearLayout layoutCourseWare;

  @NonNull
  public final FrameLayout layoutCourseWareContainer;

  @NonNull
  public final LinearLayout layoutLlMembers;

  @NonNull
  public final FrameLayout layoutLocate;

  @NonNull
  public final FrameLayout layoutMembers;

  @NonNull
  public final LinearLayout layoutPois;

  @NonNull
  public final FrameLayout layoutRecord;

  @NonNull
  public final ConstraintLayout layoutRecording;

  @NonNull
  public final LinearLayout layoutSignin;

  @NonNull
  public final LiveBroadcastView liveBroadcastView;

  @NonNull
  public final LinearLayout llOfflineTip;

  @NonNull
  public final RelativeLayout mainContentWrapper;

  @NonNull
  public final RecyclerView rcPoi;

  @NonNull
  public final TextView signPeopleSizeTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMirc;

  @NonNull
  public final TextView tvRecordingText;

  @NonNull
  public final TextView tvSwitchLine;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final RelativeLayout wvWrapper;

  /**
   * Only bind calls this. Many parameters share a type (ImageView, LinearLayout, FrameLayout,
   * TextView), so the argument order in bind must match this list exactly: a swap would still
   * compile but store the wrong view in a field.
   */
  private LayoutTopDragGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraFl, @NonNull ConstraintLayout clModel,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath2 downloadAnimationIV2,
      @NonNull ImageView downloadAnimationIV3, @NonNull ImageView ivMember,
      @NonNull ImageView ivRecordState, @NonNull ImageView ivRecording, @NonNull ImageView ivTrtc,
      @NonNull LinearLayout layoutCourseWare, @NonNull FrameLayout layoutCourseWareContainer,
      @NonNull LinearLayout layoutLlMembers, @NonNull FrameLayout layoutLocate,
      @NonNull FrameLayout layoutMembers, @NonNull LinearLayout layoutPois,
      @NonNull FrameLayout layoutRecord, @NonNull ConstraintLayout layoutRecording,
      @NonNull LinearLayout layoutSignin, @NonNull LiveBroadcastView liveBroadcastView,
      @NonNull LinearLayout llOfflineTip, @NonNull RelativeLayout mainContentWrapper,
      @NonNull RecyclerView rcPoi, @NonNull TextView signPeopleSizeTv,
      @NonNull LinearLayout topLayout, @NonNull TextView tvMember, @NonNull TextView tvMirc,
      @NonNull TextView tvRecordingText, @NonNull TextView tvSwitchLine,
      @NonNull WheelView wheelView, @NonNull RelativeLayout wvWrapper) {
    this.rootView = rootView;
    this.cameraFl = cameraFl;
    this.clModel = clModel;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.ivMember = ivMember;
    this.ivRecordState = ivRecordState;
    this.ivRecording = ivRecording;
    this.ivTrtc = ivTrtc;
    this.layoutCourseWare = layoutCourseWare;
    this.layoutCourseWareContainer = layoutCourseWareContainer;
    this.layoutLlMembers = layoutLlMembers;
    this.layoutLocate = layoutLocate;
    this.layoutMembers = layoutMembers;
    this.layoutPois = layoutPois;
    this.layoutRecord = layoutRecord;
    this.layoutRecording = layoutRecording;
    this.layoutSignin = layoutSignin;
    this.liveBroadcastView = liveBroadcastView;
    this.llOfflineTip = llOfflineTip;
    this.mainContentWrapper = mainContentWrapper;
    this.rcPoi = rcPoi;
    this.signPeopleSizeTv = signPeopleSizeTv;
    this.topLayout = topLayout;
    this.tvMember = tvMember;
    this.tvMirc = tvMirc;
    this.tvRecordingText = tvRecordingText;
    this.tvSwitchLine = tvSwitchLine;
    this.wheelView = wheelView;
    this.wvWrapper = wvWrapper;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top-level view, the tree that holds every
   * field below.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and comes back detached;
   * the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDragGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, while inflate returns the layout's own root instead of the parent, which the
    // ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_top_drag_guide, parent, false);
    // Only on request is the root appended as the parent's last child; with attachToParent true
    // the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout file that lacks any required id fails with bind's
    // exception at inflate time.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and in which every required id is present on
   * the root or a descendant. findViewById returns the first match it finds, so if an id appears
   * twice, the field gets whichever view the search reaches first.
   */
  @NonNull
  public static LayoutTopDragGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that failed. For
    // example, if cameraFl and cl_model are found but downloadAnimationIV1 is absent, the lookups
    // stop there with id equal to R.id.downloadAnimationIV1, and no later view is checked.
    missingId: {
      // Lookups follow the same order as the fields, so when several views are absent only the
      // first of them is reported.
      id = R.id.cameraFl;
      FrameLayout cameraFl = rootView.findViewById(id);
      if (cameraFl == null) {
        break missingId;
      }

      id = R.id.cl_model;
      ConstraintLayout clModel = rootView.findViewById(id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1;
      // findViewById's result is cast to the declared type on assignment, so a view that has this
      // id but a different class raises ClassCastException instead of the missing-view exception.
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

      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_record_state;
      ImageView ivRecordState = rootView.findViewById(id);
      if (ivRecordState == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_trtc;
      ImageView ivTrtc = rootView.findViewById(id);
      if (ivTrtc == null) {
        break missingId;
      }

      id = R.id.layout_course_ware;
      LinearLayout layoutCourseWare = rootView.findViewById(id);
      if (layoutCourseWare == null) {
        break missingId;
      }

      id = R.id.layout_course_ware_container;
      FrameLayout layoutCourseWareContainer = rootView.findViewById(id);
      if (layoutCourseWareContainer == null) {
        break missingId;
      }

      id = R.id.layout_ll_members;
      LinearLayout layoutLlMembers = rootView.findViewById(id);
      if (layoutLlMembers == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.layout_members;
      FrameLayout layoutMembers = rootView.findViewById(id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.layout_pois;
      LinearLayout layoutPois = rootView.findViewById(id);
      if (layoutPois == null) {
        break missingId;
      }

      id = R.id.layout_record;
      FrameLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      ConstraintLayout layoutRecording = rootView.findViewById(id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layout_signin;
      LinearLayout layoutSignin = rootView.findViewById(id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.live_broadcast_view;
      // The same rule covers this custom view type: the id has to sit on a LiveBroadcastView or a
      // subclass of it.
      LiveBroadcastView liveBroadcastView = rootView.findViewById(id);
      if (liveBroadcastView == null) {
        break missingId;
      }

      id = R.id.ll_offline_tip;
      LinearLayout llOfflineTip = rootView.findViewById(id);
      if (llOfflineTip == null) {
        break missingId;
      }

      id = R.id.mainContentWrapper;
      RelativeLayout mainContentWrapper = rootView.findViewById(id);
      if (mainContentWrapper == null) {
        break missingId;
      }

      id = R.id.rc_poi;
      RecyclerView rcPoi = rootView.findViewById(id);
      if (rcPoi == null) {
        break missingId;
      }

      id = R.id.signPeopleSizeTv;
      TextView signPeopleSizeTv = rootView.findViewById(id);
      if (signPeopleSizeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_mirc;
      TextView tvMirc = rootView.findViewById(id);
      if (tvMirc == null) {
        break missingId;
      }

      id = R.id.tv_recording_text;
      TextView tvRecordingText = rootView.findViewById(id);
      if (tvRecordingText == null) {
        break missingId;
      }

      id = R.id.tv_switch_line;
      TextView tvSwitchLine = rootView.findViewById(id);
      if (tvSwitchLine == null) {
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

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even though all the children were found.
      return new LayoutTopDragGuideBinding((ConstraintLayout) rootView, cameraFl, clModel,
          downloadAnimationIV1, downloadAnimationIV2, downloadAnimationIV3, ivMember, ivRecordState,
          ivRecording, ivTrtc, layoutCourseWare, layoutCourseWareContainer, layoutLlMembers,
          layoutLocate, layoutMembers, layoutPois, layoutRecord, layoutRecording, layoutSignin,
          liveBroadcastView, llOfflineTip, mainContentWrapper, rcPoi, signPeopleSizeTv, topLayout,
          tvMember, tvMirc, tvRecordingText, tvSwitchLine, wheelView, wvWrapper);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // package:id/cl_model instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate methods without being declared. When
    // attachToParent is true, the root has already been added to the parent by the time this is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
