/*
 * Stands a seek bar upright by swapping width and height when measuring and sizing, and by
 * rotating the canvas when drawing. Vertical touches are mapped to progress here, while the
 * superclass lays out its track along the view's height.
 */
package com.calberel.smy_basemodule.widght.ai;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar standing upright (the camera zoom of the AI museum scan): minimum at the bottom,
 * maximum at the top; dragging up raises the progress (the change listener hears each step).
 */
public class MyVerticalSeekBar extends AppCompatSeekBar {

    public MyVerticalSeekBar(Context context) {
        super(context);
    }

    public MyVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the size swapped, so the superclass lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The specs are measured swapped, so the result is swapped back to keep the view tall and
        // narrow.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // The -90 degree rotation puts the start of the drawing at the bottom; the shift by the
        // height moves it back into view.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the size pass with the current size, so the thumb is placed again for the new
        // value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height <= 0) {
                    return true;
                }
                float fromBottom = getHeight() - getPaddingBottom() - event.getY();
                // Example: a height of 220 with 10 padding top and bottom gives a track of 200. A
                // touch at y 60 is 150 above the track's bottom, which is 0.75 of it, so with max
                // 100 the progress is 75. Touches past either end clamp to 0 or max.
                int progress = Math.round(getMax() * Math.max(0f, Math.min(1f, fromBottom / height)));
                if (progress != getProgress()) {
                    setProgress(progress);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
