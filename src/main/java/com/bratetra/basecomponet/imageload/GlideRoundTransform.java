/*
 * Glide transformation that rounds all four corners through TransformationUtils.roundedCorners,
 * drawing into a bitmap from the pool. Memory and disk cache identity come from the radius alone.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角：四角按 radius 像素切圆。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.bratetra.basecomponet.imageload.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max passes any radius of 0 or below as 1 pixel; for example, -5 becomes 1.
        return TransformationUtils.roundedCorners(pool, toTransform, Math.max(1, radius));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Example: radius 8 gives ID.hashCode() + 8, which matches equals, since equal radii
        // always give equal hashes.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID followed directly by the radius digits, such as ID + "8" for radius 8.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
