/*
 * Holds typed references to the views of the activity_ai_norritec_camera layout, so callers can
 * reach the CameraView, the zoom labels, the tip texts and the photo-confirm controls without
 * their own lookups. Either inflate method inflates the layout and hands the root to bind. Bind
 * resolves each id under that root and only then builds the instance through the private
 * constructor. A missing id stops bind with an exception naming that id, so an instance exists
 * only when every field refers to a real view. The references are final and the class keeps no
 * other state.
 */
package com.bratetra.narration.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.bratetra.narration.R;

/**
 * AI 三毛相机页 View Binding
 */
public final class ActivityAiNorritecCameraBinding implements ViewBinding {
    /**
     * The root passed to bind, kept so that getRoot returns the same object the caller attaches to
     * a window or parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is the view bind found for the matching id, and none is reassigned,
     * so a re-inflated layout needs a new binding object.
     */
    @NonNull public final CameraView cameraView;
    @NonNull public final ConstraintLayout clPhotoConfirm;
    @NonNull public final FrameLayout flViewfinder;
    @NonNull public final FrameLayout flZoomChip;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPhoto;
    @NonNull public final ConstraintLayout llBtn;
    @NonNull public final LinearLayout llPinchTip;
    @NonNull public final LinearLayout llZoomLabels;
    @NonNull public final TextView tvRetake;
    @NonNull public final TextView tvScanMainTip;
    @NonNull public final TextView tvScanSubTip;
    @NonNull public final TextView tvTake;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvUsePhoto;
    @NonNull public final TextView tvZoomSlot0;
    @NonNull public final TextView tvZoomSlot1;
    @NonNull public final TextView tvZoomSlot2;
    @NonNull public final View viewLine;

    /**
     * Private so that every instance goes through bind and its null checks; arguments are matched
     * by position and many neighbours share a type, so a swapped order here or in bind still
     * compiles but wires fields to the wrong views.
     */
    private ActivityAiNorritecCameraBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CameraView cameraView,
                                          @NonNull ConstraintLayout clPhotoConfirm,
                                          @NonNull FrameLayout flViewfinder,
                                          @NonNull FrameLayout flZoomChip,
                                          @NonNull ImageView ivBack,
                                          @NonNull ImageView ivPhoto,
                                          @NonNull ConstraintLayout llBtn,
                                          @NonNull LinearLayout llPinchTip,
                                          @NonNull LinearLayout llZoomLabels,
                                          @NonNull TextView tvRetake,
                                          @NonNull TextView tvScanMainTip,
                                          @NonNull TextView tvScanSubTip,
                                          @NonNull TextView tvTake,
                                          @NonNull TextView tvTitle,
                                          @NonNull TextView tvUsePhoto,
                                          @NonNull TextView tvZoomSlot0,
                                          @NonNull TextView tvZoomSlot1,
                                          @NonNull TextView tvZoomSlot2,
                                          @NonNull View viewLine) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.clPhotoConfirm = clPhotoConfirm;
        this.flViewfinder = flViewfinder;
        this.flZoomChip = flZoomChip;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.llBtn = llBtn;
        this.llPinchTip = llPinchTip;
        this.llZoomLabels = llZoomLabels;
        this.tvRetake = tvRetake;
        this.tvScanMainTip = tvScanMainTip;
        this.tvScanSubTip = tvScanSubTip;
        this.tvTake = tvTake;
        this.tvTitle = tvTitle;
        this.tvUsePhoto = tvUsePhoto;
        this.tvZoomSlot0 = tvZoomSlot0;
        this.tvZoomSlot1 = tvZoomSlot1;
        this.tvZoomSlot2 = tvZoomSlot2;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so LayoutInflater cannot resolve the root's layout_* attributes against
     * one; use the three-argument form when those attributes must apply.
     */
    @NonNull
    public static ActivityAiNorritecCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiNorritecCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attach false but with the parent supplied lets the root get layout params
        // from that parent; attachment is then done by hand, and attachToParent true with a null
        // parent fails with a NullPointerException at addView.
        final View root = inflater.inflate(R.layout.activity_ai_norritec_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, and ClassCastException if rootView
     * is not a ConstraintLayout, because the constructor call casts it.
     */
    @NonNull
    public static ActivityAiNorritecCameraBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // A break from this labeled block skips the return and falls through to the throw after
        // it.
        missingId:
        {
            // Lookups run in field order, so when several ids are missing only the first one tried
            // is reported.
            id = R.id.cameraView;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) break missingId;

            id = R.id.cl_photo_confirm;
            ConstraintLayout clPhotoConfirm = rootView.findViewById(id);
            if (clPhotoConfirm == null) break missingId;

            id = R.id.fl_viewfinder;
            FrameLayout flViewfinder = rootView.findViewById(id);
            if (flViewfinder == null) break missingId;

            id = R.id.fl_zoom_chip;
            FrameLayout flZoomChip = rootView.findViewById(id);
            if (flZoomChip == null) break missingId;

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) break missingId;

            id = R.id.ll_btn;
            ConstraintLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) break missingId;

            id = R.id.ll_pinch_tip;
            LinearLayout llPinchTip = rootView.findViewById(id);
            if (llPinchTip == null) break missingId;

            id = R.id.ll_zoom_labels;
            LinearLayout llZoomLabels = rootView.findViewById(id);
            if (llZoomLabels == null) break missingId;

            id = R.id.tv_retake;
            TextView tvRetake = rootView.findViewById(id);
            if (tvRetake == null) break missingId;

            id = R.id.tv_scan_main_tip;
            TextView tvScanMainTip = rootView.findViewById(id);
            if (tvScanMainTip == null) break missingId;

            id = R.id.tv_scan_sub_tip;
            TextView tvScanSubTip = rootView.findViewById(id);
            if (tvScanSubTip == null) break missingId;

            id = R.id.tv_take;
            TextView tvTake = rootView.findViewById(id);
            if (tvTake == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;

            id = R.id.tv_use_photo;
            TextView tvUsePhoto = rootView.findViewById(id);
            if (tvUsePhoto == null) break missingId;

            id = R.id.tv_zoom_slot_0;
            TextView tvZoomSlot0 = rootView.findViewById(id);
            if (tvZoomSlot0 == null) break missingId;

            id = R.id.tv_zoom_slot_1;
            TextView tvZoomSlot1 = rootView.findViewById(id);
            if (tvZoomSlot1 == null) break missingId;

            id = R.id.tv_zoom_slot_2;
            TextView tvZoomSlot2 = rootView.findViewById(id);
            if (tvZoomSlot2 == null) break missingId;

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) break missingId;

            // Reached only when every lookup above returned a non-null view.
            return new ActivityAiNorritecCameraBinding((ConstraintLayout) rootView,
                    cameraView, clPhotoConfirm,
                    flViewfinder, flZoomChip,
                    ivBack, ivPhoto, llBtn, llPinchTip, llZoomLabels,
                    tvRetake, tvScanMainTip, tvScanSubTip, tvTake, tvTitle, tvUsePhoto,
                    tvZoomSlot0, tvZoomSlot1, tvZoomSlot2,
                    viewLine);
        }
        // getResourceName yields the full name in the form package:id/entry; for example, if
        // tv_take is absent, id still holds R.id.tv_take when the block exits, and the message
        // ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
