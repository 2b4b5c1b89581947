/*
 * View binding for the full-screen camera permission popup layout, where a FrameLayout is the root
 * and holds an icon, a title and a description. Both inflate overloads end in bind. bind looks up
 * each required child by id and fails with a NullPointerException that names the first id not
 * found. The root FrameLayout is exposed twice: through getRoot and through the public root field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PermissionCameraFullscreenPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is the same object as rootView; it is exposed here as a public field typed FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private PermissionCameraFullscreenPopupBinding(@NonNull FrameLayout rootView,
                                                   @NonNull ImageView ivIcon, @NonNull FrameLayout root, @NonNull TextView tvDesc,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionCameraFullscreenPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToParent false, so parent only supplies layout
     * params; it is added afterwards by hand. When attachToParent is true, parent must be
     * non-null.
     */
    @NonNull
    public static PermissionCameraFullscreenPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.permission_camera_fullscreen_popup, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * The id variable is assigned before each lookup. So when break leaves the labeled block, id
     * still holds the view that was not found, and its resource name is placed in the exception
     * message.
     */
    @NonNull
    public static PermissionCameraFullscreenPopupBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {

            id = R.id.iv_icon;

            ImageView ivIcon = rootView.findViewById(id);

            if (ivIcon == null) {

                break missingId;

            }

            // No lookup is needed for this view. A root that is not a FrameLayout throws
            // ClassCastException here, after iv_icon has already been found.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_desc;

            TextView tvDesc = rootView.findViewById(id);

            if (tvDesc == null) {

                break missingId;

            }

            id = R.id.tv_title;

            TextView tvTitle = rootView.findViewById(id);

            if (tvTitle == null) {

                break missingId;

            }

            return new PermissionCameraFullscreenPopupBinding((FrameLayout) rootView, ivIcon, root, tvDesc, tvTitle);

        }

        // getResourceName can itself throw if the id is not found in the resources.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
