/*
 * Shows an animated resource decoded by Glide in an ImageView and lets callers freeze and resume
 * it. A pause flag is kept because the load finishes asynchronously: a drawable that arrives after
 * setPaused(true) is stopped when it arrives instead of playing. setMovieResourceNew only forwards
 * to setMovieResource.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * description: 播放 gif 资源的 view（由 Glide 解码），可暂停在当前帧
 */
public class GifView extends AppCompatImageView {

    /**
     * Last value passed to setPaused, read again when Glide delivers a new drawable.
     */
    private boolean mPaused;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置 gif 资源并开始播放（暂停中则停在第一帧）
     */
    public void setMovieResource(int movieResourceId) {
        // Loads through the application context, so the request follows the application's
        // lifecycle rather than this view's Activity.
        Glide.with(getContext().getApplicationContext()).load(movieResourceId).into(new DrawableImageViewTarget(this) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                // Only drawables that implement Animatable, such as Glide's GIF drawable, can be
                // stopped; a static image is simply shown.
                if (mPaused && resource instanceof Animatable) {
                    ((Animatable) resource).stop();
                }
            }
        });
    }

    public void setMovieResourceNew(int movieResourceId) {
        setMovieResource(movieResourceId);
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            if (paused) {
                ((Animatable) drawable).stop();
            } else {
                ((Animatable) drawable).start();
            }
        }
    }
}
