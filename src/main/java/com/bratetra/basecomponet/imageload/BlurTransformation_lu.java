/*
 * Glide bitmap transformation whose result is what BlurUtil.doBlur returns for the stored radius
 * and sampling. equals, hashCode and the disk-cache key all depend on exactly these two values.
 * Glide therefore reuses cached results for instances with the same settings and keeps separate
 * entries otherwise.
 */
package com.bratetra.basecomponet.imageload;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bratetra.basecomponet.utils.BlurUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊效果：先按 sampling 缩小，再以 radius 模糊。
 */
public class BlurTransformation_lu extends BitmapTransformation {

    private static final String ID = "com.bratetra.basecomponet.imageload.BlurTransformation_lu";
    private final int radius;
    private final int sampling;

    /**
     * The Context argument is neither stored nor used.
     */
    public BlurTransformation_lu(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BlurUtil.doBlur(toTransform, radius, sampling);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation_lu && ((BlurTransformation_lu) o).radius == radius
                && ((BlurTransformation_lu) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Example: radius 25 and sampling 3 give ID.hashCode() + 25003. Pairs such as (0, 1000)
        // and (1, 0) share a hash, but equals still tells them apart.
        return ID.hashCode() + radius * 1000 + sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example key: ID + "(radius=25,sampling=3)", encoded as UTF-8. It has to vary with every
        // setting that changes the output, or Glide serves a cached blur made with other settings.
        messageDigest.update((ID + "(radius=" + radius + ",sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }
}
