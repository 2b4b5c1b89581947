/*
 * Glide transformation that redraws the source onto a same-sized ARGB_8888 bitmap from the pool,
 * inset by margin on every side, with just one corner rounded. The source is painted through a
 * clamped BitmapShader, so each shape drawn shows the matching area of the original. One rounded
 * rectangle two radii wide covers the chosen corner, and two plain rectangles fill the rest.
 * Pixels outside the drawn shapes stay transparent. Cache identity uses radius, margin and corner
 * type.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 只切一个角的圆角（radius 像素，离边 margin 像素），其余三角保持原样。
 */
public class RoundedCornersTransformationNew extends BitmapTransformation {

    public enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT
    }

    private static final String ID = "com.bratetra.basecomponet.imageload.RoundedCornersTransformationNew";
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformationNew(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The margin strip and the cut corner are left undrawn, so the bitmap must carry alpha for
        // those areas to stay transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // d is the diameter of the rounded square. Its three unwanted curved corners are then
        // painted over by the two rectangles.
        float d = radius * 2;
        // A null cornerType makes this switch throw NullPointerException.
        switch (cornerType) {
            case TOP_LEFT:
                // Example: a 100x80 image with radius 10 and margin 0 draws a round rect from
                // (0,0) to (20,20), a strip from (0,10) to (10,80), and a block from (10,0) to
                // (100,80). Only the top-left arc is left visible.
                canvas.drawRoundRect(new RectF(margin, margin, margin + d, margin + d), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin + radius, margin + radius, bottom), paint);
                canvas.drawRect(new RectF(margin + radius, margin, right, bottom), paint);
                break;
            case TOP_RIGHT:
                // For the top-right corner, the left rectangle covers the square's left arcs and
                // the lower-right strip covers its bottom-right arc.
                canvas.drawRoundRect(new RectF(right - d, margin, right, margin + d), radius, radius, paint);
                canvas.drawRect(new RectF(margin, margin, right - radius, bottom), paint);
                canvas.drawRect(new RectF(right - radius, margin + radius, right, bottom), paint);
                break;
            // The default branch handles BOTTOM_LEFT, the only remaining enum value.
            default:
                canvas.drawRoundRect(new RectF(margin, bottom - d, margin + d, bottom), radius, radius, paint);
                // This rectangle covers the square's two upper arcs above bottom - radius; the
                // next one covers everything right of margin + radius.
                canvas.drawRect(new RectF(margin, margin, margin + d, bottom - radius), paint);
                canvas.drawRect(new RectF(margin + radius, margin, right, bottom), paint);
                break;
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformationNew && ((RoundedCornersTransformationNew) o).radius == radius
                && ((RoundedCornersTransformationNew) o).margin == margin
                && ((RoundedCornersTransformationNew) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 10, margin 2 and TOP_RIGHT (ordinal 1) give ID.hashCode() + 100000 + 200
        // + 1.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The parts are joined without separators; for example, radius 10, margin 2 and TOP_LEFT
        // give ID + "102TOP_LEFT".
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
