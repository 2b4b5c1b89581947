/*
 * View binding for one album folder row, where a RelativeLayout is the root and holds a cover
 * image, a folder name text and a sign text. The inflate overloads inflate the row layout and pass
 * it to bind. bind finds the three children and throws a NullPointerException naming the first id
 * missing. With the null parent overload, no parent layout params are applied.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAlbumFolderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvSign;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private PictureAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView firstImage, @NonNull TextView tvFolderName,
                                          @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.tvFolderName = tvFolderName;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureAlbumFolderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; parent serves only for layout params. If attachToParent
     * is true, the row is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static PictureAlbumFolderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.picture_album_folder_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    /**
     * Looks up first_image, tv_folder_name, then tv_sign. Each id is assigned before its lookup,
     * so the exception message can name the view that was missing.
     */
    @NonNull
    public static PictureAlbumFolderItemBinding bind(@NonNull View rootView) {

        int id;

        missingId:
        {

            id = R.id.first_image;

            ImageView firstImage = rootView.findViewById(id);

            if (firstImage == null) {

                break missingId;

            }

            id = R.id.tv_folder_name;

            TextView tvFolderName = rootView.findViewById(id);

            if (tvFolderName == null) {

                break missingId;

            }

            id = R.id.tv_sign;

            TextView tvSign = rootView.findViewById(id);

            if (tvSign == null) {

                break missingId;

            }

            // The root cast to RelativeLayout is checked only here and throws ClassCastException
            // if the root has a different type.
            return new PictureAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, tvFolderName, tvSign);

        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
