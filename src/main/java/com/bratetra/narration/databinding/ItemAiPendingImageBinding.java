/*
 * Binds a pending-upload image item from R.layout.item_ai_pending_image: the FrameLayout root plus
 * six child views, one of them an AiPendingUploadProgressView. Either inflate overload hands the
 * new root to bind, which looks up the children in a fixed order and builds the binding only when
 * all six are found. Callers then read the public final fields. These references never change
 * after construction, so one binding stays tied to one view tree.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.bratetra.narration.widget.AiPendingUploadProgressView;

/** 待上传图片条目 Binding，对应 R.layout.item_ai_pending_image。 */
public final class ItemAiPendingImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flPendingImage;
    @NonNull
    public final ImageView ivPendingImage;
    @NonNull
    public final ImageView ivPendingImageRetry;
    @NonNull
    public final ImageView ivRemoveImage;
    /**
     * The view with ID pb_pending_image must be an AiPendingUploadProgressView or a subclass.
     * findViewById returns a generic type, so any other class shows up as a ClassCastException at
     * the assignment in bind.
     */
    @NonNull
    public final AiPendingUploadProgressView pbPendingImage;
    /**
     * Declared as a plain View, so a view of any class with ID view_pending_image_mask satisfies
     * the lookup.
     */
    @NonNull
    public final View viewPendingImageMask;

    private ItemAiPendingImageBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flPendingImage,
            @NonNull ImageView ivPendingImage,
            @NonNull ImageView ivPendingImageRetry,
            @NonNull ImageView ivRemoveImage,
            @NonNull AiPendingUploadProgressView pbPendingImage,
            @NonNull View viewPendingImageMask) {
        this.rootView = rootView;
        this.flPendingImage = flPendingImage;
        this.ivPendingImage = ivPendingImage;
        this.ivPendingImageRetry = ivPendingImageRetry;
        this.ivRemoveImage = ivRemoveImage;
        this.pbPendingImage = pbPendingImage;
        this.viewPendingImageMask = viewPendingImageMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiPendingImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached, with no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiPendingImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by the addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_pending_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiPendingImageBinding bind(@NonNull View rootView) {
        // Lookups run in the order fl_pending_image, iv_pending_image, iv_pending_image_retry,
        // iv_remove_image, pb_pending_image, view_pending_image_mask. The first null ends the
        // chain, so later IDs are never searched.
        int id = R.id.fl_pending_image;
        FrameLayout flPendingImage = rootView.findViewById(id);
        if (flPendingImage != null) {
            id = R.id.iv_pending_image;
            ImageView ivPendingImage = rootView.findViewById(id);
            if (ivPendingImage != null) {
                id = R.id.iv_pending_image_retry;
                ImageView ivPendingImageRetry = rootView.findViewById(id);
                if (ivPendingImageRetry != null) {
                    id = R.id.iv_remove_image;
                    ImageView ivRemoveImage = rootView.findViewById(id);
                    if (ivRemoveImage != null) {
                        id = R.id.pb_pending_image;
                        AiPendingUploadProgressView pbPendingImage = rootView.findViewById(id);
                        if (pbPendingImage != null) {
                            id = R.id.view_pending_image_mask;
                            View viewPendingImageMask = rootView.findViewById(id);
                            if (viewPendingImageMask != null) {
                                return new ItemAiPendingImageBinding(
                                    (FrameLayout) rootView,
                                    flPendingImage,
                                    ivPendingImage,
                                    ivPendingImageRetry,
                                    ivRemoveImage,
                                    pbPendingImage,
                                    viewPendingImageMask
                                );
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null. For example, if only
        // pb_pending_image is missing, four lookups succeed and the message names
        // ...:id/pb_pending_image.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
