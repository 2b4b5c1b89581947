/*
 * View binding for the external preview screen layout, where a RelativeLayout is the root and
 * holds a title bar with back and delete buttons, a title text and a PreviewViewPager. The inflate
 * overloads inflate the layout and pass the result to bind. bind checks the five children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only when all
 * five are present does it cast the root and build the binding.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageButton leftBack;

    @NonNull
    public final TextView pictureTitle;

    @NonNull
    public final PreviewViewPager previewPager;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private PictureActivityExternalPreviewBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull ImageButton ibDelete, @NonNull ImageButton leftBack,
                                                  @NonNull TextView pictureTitle, @NonNull PreviewViewPager previewPager,
                                                  @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.ibDelete = ibDelete;
        this.leftBack = leftBack;
        this.pictureTitle = pictureTitle;
        this.previewPager = previewPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so that parent only provides layout params. The
     * view is then added manually when attachToParent is true, and in that case parent must not be
     * null.
     */
    @NonNull
    public static PictureActivityExternalPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Lookups run in this order: ib_delete, left_back, picture_title, preview_pager, titleBar. The
     * id left over from the last assignment tells which view was missing; for example, if
     * preview_pager is absent, the message names preview_pager even though titleBar was never
     * checked.
     */
    @NonNull
    public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {

            id = R.id.ib_delete;

            ImageButton ibDelete = rootView.findViewById(id);

            if (ibDelete == null) {

                break missingId;

            }

            id = R.id.left_back;

            ImageButton leftBack = rootView.findViewById(id);

            if (leftBack == null) {

                break missingId;

            }

            id = R.id.picture_title;

            TextView pictureTitle = rootView.findViewById(id);

            if (pictureTitle == null) {

                break missingId;

            }

            id = R.id.preview_pager;

            // findViewById infers its type from the assignment, so a view under this id that is
            // not a PreviewViewPager throws ClassCastException instead of returning null.
            PreviewViewPager previewPager = rootView.findViewById(id);

            if (previewPager == null) {

                break missingId;

            }

            id = R.id.titleBar;

            RelativeLayout titleBar = rootView.findViewById(id);

            if (titleBar == null) {

                break missingId;

            }

            // The cast to RelativeLayout runs last, after all five children were found, and throws
            // ClassCastException if the root has a different type.
            return new PictureActivityExternalPreviewBinding((RelativeLayout) rootView, ibDelete, leftBack, pictureTitle,
                    previewPager, titleBar);

        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
