// Stand-in for the project's modified LargeImageView library (com.shizhefei.view.largeimage), written
// from the project's callers: shows a picture of any size, fitted to the view, to pinch-zoom (within
// the hook's bounds), drag and double-tap. A picture from a file is read whole at a reduced size, and
// when zoomed in, the part on screen is read again at full detail in the background.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In this stub the whole picture is read once at a reduced size, with its longest side at most
 * MAX_SIDE, and then only the part on screen is read again in detail on one shared thread. The
 * library's LargeImageView instead cuts the picture into tiles and decodes them in the background.
 */
public class LargeImageView extends View {

    /** Chooses the zoom bounds for a picture: a scale is view pixels per picture pixel. */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    private static final int MAX_SIDE = 2048;
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private CriticalScaleValueHook hook;
    private Drawable drawable;
    private BitmapRegionDecoder decoder;
    private int imageWidth, imageHeight;
    private float scale, minScale, maxScale, left, top;
    private Bitmap detail;
    private final Rect detailRect = new Rect();
    private int generation;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        // This stub handles no onFling, so the picture stops where the finger lifts, unlike the
        // library, which keeps it gliding after a fling.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                left -= dx;
                top -= dy;
                place();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float fit = fitScale();
                zoom(scale > fit * 1.5f ? fit : Math.min(maxScale, fit * 3), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.hook = hook;
        reset();
    }

    /** Asks the hook of this kind of view for the bounds; null when it has none. */
    protected float[] hookBounds(int width, int height, float suggestMin, float suggestMax) {
        return hook == null ? null : new float[]{hook.getMinScale(this, width, height, suggestMin),
                hook.getMaxScale(this, width, height, suggestMax)};
    }

    public void setImage(BitmapDecoderFactory factory) {
        clear();
        try {
            // In this stub the decoder is opened and the reduced picture decoded at once on the
            // calling thread, and a failure just leaves the view empty. The library loads in the
            // background and reports through its image-load listener.
            decoder = factory.made();
        } catch (IOException | RuntimeException e) {
            decoder = null;
        }
        if (decoder != null) {
            imageWidth = decoder.getWidth();
            imageHeight = decoder.getHeight();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 1;
            while (Math.max(imageWidth, imageHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            Bitmap whole = decoder.decodeRegion(new Rect(0, 0, imageWidth, imageHeight), o);
            if (whole != null) drawable = new BitmapDrawable(getResources(), whole);
        }
        reset();
    }

    public void setImage(Bitmap bitmap) {
        clear();
        if (bitmap != null) {
            drawable = new BitmapDrawable(getResources(), bitmap);
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
        reset();
    }

    /** A drawable resource; 0 shows nothing. */
    public void setImage(int resId) {
        clear();
        if (resId != 0) {
            drawable = getContext().getDrawable(resId);
            if (drawable != null) {
                imageWidth = Math.max(1, drawable.getIntrinsicWidth());
                imageHeight = Math.max(1, drawable.getIntrinsicHeight());
            }
        }
        reset();
    }

    /** Lets go of the picture and what was read of it. */
    protected void clear() {
        generation++;
        if (decoder != null) synchronized (decoder) { decoder.recycle(); }
        decoder = null;
        drawable = null;
        detail = null;
        imageWidth = imageHeight = 0;
        invalidate();
    }

    protected float getScale() {
        return scale;
    }

    /** Told each time the scale changes. */
    protected void onScaleChanged(float scale) {
    }

    private float fitScale() {
        if (imageWidth == 0 || getWidth() == 0) return 1;
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    private void reset() {
        if (imageWidth == 0 || getWidth() == 0) return;
        float fit = fitScale();
        float[] b = hookBounds(imageWidth, imageHeight, fit, fit * 4);
        minScale = b != null ? b[0] : fit;
        maxScale = Math.max(minScale, b != null ? b[1] : fit * 4);
        scale = Math.max(minScale, Math.min(maxScale, fit));
        left = (getWidth() - imageWidth * scale) / 2;
        top = (getHeight() - imageHeight * scale) / 2;
        onScaleChanged(scale);
        place();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    private void zoom(float to, float fx, float fy) {
        float s = Math.max(minScale, Math.min(maxScale, to));
        left = fx - (fx - left) * s / scale;
        top = fy - (fy - top) * s / scale;
        scale = s;
        onScaleChanged(scale);
        place();
    }

    /** Keeps the picture on screen (centred on an axis where it is smaller than the view). */
    private void place() {
        float w = imageWidth * scale, h = imageHeight * scale;
        left = w <= getWidth() ? (getWidth() - w) / 2 : Math.min(0, Math.max(getWidth() - w, left));
        top = h <= getHeight() ? (getHeight() - h) / 2 : Math.min(0, Math.max(getHeight() - h, top));
        detail = null;
        invalidate();
        requestDetail();
    }

    /** Reads the part on screen at full detail when the whole picture was read at a reduced size. */
    private void requestDetail() {
        final BitmapRegionDecoder d = decoder;
        if (d == null || drawable == null || imageWidth == 0) return;
        Bitmap whole = ((BitmapDrawable) drawable).getBitmap();
        float sample = whole == null ? 1 : imageWidth / (float) whole.getWidth();
        if (sample <= 1 || scale * sample <= 1) return; // the reduced picture is detailed enough
        final Rect region = new Rect((int) Math.max(0, -left / scale), (int) Math.max(0, -top / scale),
                (int) Math.min(imageWidth, (getWidth() - left) / scale), (int) Math.min(imageHeight, (getHeight() - top) / scale));
        if (region.isEmpty()) return;
        final BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        while (o.inSampleSize * 2 <= 1 / scale) o.inSampleSize *= 2;
        final int wanted = ++generation;
        DECODER.execute(() -> {
            Bitmap b;
            synchronized (d) {
                b = d.isRecycled() ? null : d.decodeRegion(region, o);
            }
            final Bitmap got = b;
            main.post(() -> {
                if (wanted != generation || got == null) return;
                detail = got;
                detailRect.set(region);
                invalidate();
            });
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) return;
        drawable.setBounds(Math.round(left), Math.round(top),
                Math.round(left + imageWidth * scale), Math.round(top + imageHeight * scale));
        drawable.draw(canvas);
        if (detail != null) {
            RectF dst = new RectF(left + detailRect.left * scale, top + detailRect.top * scale,
                    left + detailRect.right * scale, top + detailRect.bottom * scale);
            canvas.drawBitmap(detail, null, dst, null);
        }
    }
}
