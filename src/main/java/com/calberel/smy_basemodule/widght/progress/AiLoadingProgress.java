/*
 * Spinner view that draws a 270-degree arc whose start angle turns once per second while a
 * ValueAnimator is live. startLoading creates and starts the animator; on each frame it stores the
 * angle and redraws. stopLoading cancels the animator and sets it to null. onDraw and isLoading
 * both treat a non-null animator as the loading state, so after a stop the view draws nothing.
 * Detaching from the window stops it as well.
 */
package com.calberel.smy_basemodule.widght.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spinner shown while the AI looks at a photo: a turning arc between startLoading() and
 * stopLoading().
 */
public class AiLoadingProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public AiLoadingProgress(Context context) {
        this(context, null);
    }

    public AiLoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1BC76F"));
        // The stroke width is 4dp converted to pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void startLoading() {
        // A second start while the animator runs keeps the current one instead of stacking
        // another.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the speed constant: 500 ms into a turn, the arc starts at 180
        // degrees.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Redraws so the arc disappears at once instead of staying until the next frame.
        invalidate();
    }

    public boolean isLoading() {
        return animator != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        // The stroke is centred on the oval's edge, so insetting the oval by the stroke width
        // keeps the whole stroke inside the view.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 270f, false, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach ends the endless animator, so it no longer invalidates a view that is
        // off screen.
        stopLoading();
        super.onDetachedFromWindow();
    }
}
