/*
 * Lets the whole list be pinch-zoomed between 1x and MAX_SCALE and, while zoomed, panned with one
 * finger. scale, tranX and tranY form one shared transform. dispatchDraw paints the children
 * through it, and dispatchTouchEvent maps touches back through its inverse so children get list
 * coordinates. onTouchEvent then maps them forward again to screen coordinates for the scale
 * detector and pan tracking. Zoom and pan act only after setEnableScale(true), and turning it off
 * resets the transform to identity.
 */
package com.jalvino.thailandtong.view.widget.lfrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可双指缩放的 RecyclerView：开启缩放后，双指缩放整个列表（1 到 4 倍），放大后单指拖动查看各处
 */
public class ZoomRecyclerView extends RecyclerView {

    private static final float MAX_SCALE = 4f;

    private boolean enableScale = false;
    private float scale = 1f;
    private float tranX = 0f;
    private float tranY = 0f;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private final Matrix screenMatrix = new Matrix();
    private final Matrix touchMatrix = new Matrix();

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // factor is the step actually applied after clamping, so at a limit it is 1 and
                // the focus shift below leaves the translation alone. Example: focus x 100, tranX
                // 0, factor 2 gives tranX 100 - 100*2 = -100, so the list point that was under the
                // fingers stays under them.
                float factor = newScale / scale;
                // 以双指中点为中心缩放
                tranX = detector.getFocusX() - (detector.getFocusX() - tranX) * factor;
                tranY = detector.getFocusY() - (detector.getFocusY() - tranY) * factor;
                scale = newScale;
                // Clamping after the focus shift keeps the scaled content covering the view.
                clampTranslation();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Disabling restores the identity transform so drawing and touch mapping go back to normal;
     * enabling keeps whatever transform is current.
     */
    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        if (!enableScale) {
            scale = 1f;
            tranX = 0f;
            tranY = 0f;
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 将触摸坐标映射到缩放平移前的列表坐标
        screenMatrix.setTranslate(tranX, tranY);
        // Translate followed by preScale builds screen = list * scale + tran, the same order
        // dispatchDraw uses. The inverse maps a screen x to (x - tranX) / scale; for example, x
        // 300 with scale 2 and tranX -100 maps to 200.
        screenMatrix.preScale(scale, scale);
        screenMatrix.invert(touchMatrix);
        // A copy is transformed so the caller's event is left as it was; the copy is recycled once
        // dispatch returns.
        MotionEvent mapped = MotionEvent.obtain(ev);
        mapped.transform(touchMatrix);
        boolean handled = super.dispatchTouchEvent(mapped);
        mapped.recycle();
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With scaling off, events go straight to normal list scrolling.
        if (!enableScale) {
            return super.onTouchEvent(e);
        }
        MotionEvent original = e;
        e = MotionEvent.obtain(original);
        // The event arriving here is already in list space, so screenMatrix, set during this same
        // dispatch, turns it back into screen space. Pinch and pan distances measured in list
        // space would shift as the transform changes.
        e.transform(screenMatrix);
        scaleDetector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only when zoomed, with one finger and outside a pinch. The last position is
                // still updated in every case, so the next pan step does not jump.
                if (scale > 1f && e.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    tranX += e.getX() - lastX;
                    tranY += e.getY() - lastY;
                    clampTranslation();
                    invalidate();
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When a finger lifts, tracking continues from another finger (index 1 if index 0
                // lifted, else index 0), so the pan does not jump to the lifted finger's spot.
                int keep = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(keep);
                lastY = e.getY(keep);
                break;
            }
            default:
                break;
        }
        e.recycle();
        // While zoomed, the event is consumed here and the list does not scroll. At 1x the
        // original list-space event goes on to normal scrolling.
        return scale > 1f || super.onTouchEvent(original);
    }

    private void clampTranslation() {
        // Keeps the translation within [size - size*scale, 0] so the content's edges never come
        // inside the view. For example, width 1000 at scale 2 allows tranX from -1000 to 0; at
        // scale 1 the range is just 0.
        tranX = Math.min(0f, Math.max(getWidth() - getWidth() * scale, tranX));
        tranY = Math.min(0f, Math.max(getHeight() - getHeight() * scale, tranY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The save/restore pair keeps the transform from leaking into anything drawn after the
        // children.
        canvas.save();
        canvas.translate(tranX, tranY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
