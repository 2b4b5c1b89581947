/*
 * View binding for the video playback screen layout, where a RelativeLayout is the root and holds
 * a VideoView, a play icon, a back button and a confirm text. Both inflate overloads delegate to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first one missing. The root is returned by getRoot and is not stored anywhere else.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageButton pictureLeftBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final VideoView videoView;

    /**
     * Only bind calls this, and only after every child has been found, so each public field is
     * non-null once the constructor returns.
     */
    private PictureActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ivPlay, @NonNull ImageButton pictureLeftBack,
                                            @NonNull TextView tvConfirm, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.pictureLeftBack = pictureLeftBack;
        this.tvConfirm = tvConfirm;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureActivityVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false, so parent only contributes layout params.
     * It is added later with addView when the flag is true, which requires a non-null parent.
     */
    @NonNull
    public static PictureActivityVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.picture_activity_video_play, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Checks run in the order iv_play, pictureLeftBack, tv_confirm, video_view. Breaking out of
     * the labeled block leaves id at the first view not found, so the error names that view and no
     * later ones are looked up.
     */
    @NonNull
    public static PictureActivityVideoPlayBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {

            id = R.id.iv_play;

            ImageView ivPlay = rootView.findViewById(id);

            if (ivPlay == null) {

                break missingId;

            }

            id = R.id.pictureLeftBack;

            // If the view under this id is not an ImageButton, this assignment throws
            // ClassCastException rather than taking the missing-view path.
            ImageButton pictureLeftBack = rootView.findViewById(id);

            if (pictureLeftBack == null) {

                break missingId;

            }

            id = R.id.tv_confirm;

            TextView tvConfirm = rootView.findViewById(id);

            if (tvConfirm == null) {

                break missingId;

            }

            id = R.id.video_view;

            VideoView videoView = rootView.findViewById(id);

            if (videoView == null) {

                break missingId;

            }

            // The root cast happens only here, so a wrong root type surfaces as a
            // ClassCastException after all four children were found.
            return new PictureActivityVideoPlayBinding((RelativeLayout) rootView, ivPlay, pictureLeftBack, tvConfirm,
                    videoView);

        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
