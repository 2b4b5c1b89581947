/*
 * Image view that spins its drawable about its center while started, driving the angle from a
 * self-rescheduling handler task and squaring its own measured size so the pivot is the middle.
 * start, stop and destroy control the loop, and onDraw applies the current angle on each frame.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * description: 可自动旋转的图片view
 */

public class AutoRotateImageView extends AppCompatImageView {
    //旋转间隔
    private static int ROTATE_DELAY = 40;
    //旋转的角度
    private static float VELOCITY = 0.5f;
    /**
     * Created in init on the constructing thread's looper; the rotate task runs there.
     */
    private Handler mHandlerRotate;

    private float mRotateDegrees;
    private int mWidth;
    private int mHeight;
    private float mCenterX;
    private float mCenterY;

    private boolean isRotating;

    public AutoRotateImageView(Context context) {
        super(context);
        init();
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mRotateDegrees = 0;
        mHandlerRotate = new Handler();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Forces a square so the pivot sits in the middle. For example, a 200x120 measure gives
        // 120x120 with the center at (60, 60).
        mWidth = mHeight = Math.min(mWidth, mHeight);
        setMeasuredDimension(mWidth, mHeight);
        mCenterX = mWidth / 2.0F;
        mCenterY = mHeight / 2.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(mRotateDegrees, mCenterX, mCenterY);
        super.onDraw(canvas);
    }

    /**
     * Each tick adds 0.5 degrees and reposts itself 40 ms later while isRotating is true: 25 ticks
     * a second give 12.5 degrees a second, one full turn about every 28.8 s. stop only clears the
     * flag, so the loop ends at the next tick.
     */
    private Runnable mRunnableRotate = new Runnable() {
        @Override
        public void run() {
            if (isRotating) {
                updateCoverRotate();
                mHandlerRotate.postDelayed(mRunnableRotate, ROTATE_DELAY);
            }
        }
    };

    public void updateCoverRotate() {
        mRotateDegrees = (mRotateDegrees + VELOCITY) % 360;
        postInvalidate();
    }

    /**
     * Pending ticks are removed first, so calling start twice does not run two loops at double
     * speed. It must not follow destroy, which nulls the handler.
     */
    public void start() {
        isRotating = true;
        mHandlerRotate.removeCallbacksAndMessages(null);
        mHandlerRotate.postDelayed(mRunnableRotate, ROTATE_DELAY);
        postInvalidate();
    }

    public void destroy() {
        mHandlerRotate.removeCallbacksAndMessages(null);
        mHandlerRotate = null;
    }

    public void stop() {
        isRotating = false;
        postInvalidate();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        if (getDrawable() != null) {
            getDrawable().setColorFilter(cf);
        }
    }

}
