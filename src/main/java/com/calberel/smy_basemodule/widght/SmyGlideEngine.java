/*
 * Loads images with Glide for the picture-selection and preview screens, through the one shared
 * instance from createGlideEngine. The preview overloads all end in the private loadImage. It
 * decodes a bitmap, checks its proportions with MediaUtils.isLongImg, and shows it either in the
 * scalable long-image view or in the plain ImageView. It then runs an optional completion action
 * on success or failure. The folder, grid and GIF methods send a fixed Glide request straight into
 * the ImageView.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择、预览用的 Glide 加载引擎；长图交给 SubsamplingScaleImageView 分块显示
 */
public class SmyGlideEngine implements ImageEngine {

    private static SmyGlideEngine instance;

    private SmyGlideEngine() {
    }

    /**
     * The lock is taken only while no instance exists, and the second check stops two threads that
     * both saw null from creating two instances.
     */
    public static SmyGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (SmyGlideEngine.class) {
                if (instance == null) {
                    instance = new SmyGlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            // The loading indicator is shown before the request starts and hidden through
            // onHideLoading once the load finishes or fails.
            callback.onShowLoading();
        }
        loadImage(context, url, imageView, longImageView, callback != null ? callback::onHideLoading : null);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The cast selects the private Runnable overload; a bare null would also match the
        // OnImageCompleteCallback overload.
        loadImage(context, url, imageView, longImageView, (Runnable) null);
    }

    private void loadImage(Context context, String url, ImageView imageView,
                           SubsamplingScaleImageView longImageView, Runnable onDone) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    // The long view is shown only for long bitmaps and hidden otherwise, so just
                    // one of the two views is visible.
                    longImageView.setVisibility(isLong ? ImageView.VISIBLE : ImageView.GONE);
                }
                // The plain view is hidden only when a long view exists to take over; without one,
                // long bitmaps still go into imageView.
                imageView.setVisibility(isLong && longImageView != null ? ImageView.GONE : ImageView.VISIBLE);
                if (isLong && longImageView != null) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // Long bitmaps go to the subsampling view with pinch zoom and quick-scale
                    // enabled.
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load also runs onDone, so the loading indicator is hidden in that case
                // too.
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asBitmap decodes a single frame, and the 180 × 180 centre-cropped request keeps folder
        // covers small.
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().override(180, 180).centerCrop()).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells get a 200 × 200 centre-cropped request.
        Glide.with(context).load(url).apply(new RequestOptions().override(200, 200).centerCrop()).into(imageView);
    }
}
