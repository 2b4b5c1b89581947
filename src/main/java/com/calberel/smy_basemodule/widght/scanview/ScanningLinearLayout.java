/*
 * Layout that paints a moving translucent white band over its children. start() runs an endless
 * 1.5-second animator that moves offset from 0 to 1 and requests a redraw on each frame.
 * dispatchDraw paints the band after the children, so it lies on top of them. Detaching cancels
 * the animator and clears it, so a later start() creates a new one.
 */
package com.calberel.smy_basemodule.widght.scanview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 扫光布局：start() 后一道白色光带从左到右反复扫过子视图（VIP 页底部的支付按钮）
 */
public class ScanningLinearLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Stays negative until the first animation frame, which keeps dispatchDraw from painting a
     * band before start().
     */
    private float offset = -1f;

    public ScanningLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the ViewGroup default that skips drawing the layout itself.
        setWillNotDraw(false);
    }

    public void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        // The band is a third of the width and travels from just off the left edge to just off the
        // right: on a 300 px layout the band is 100 px, offset 0 gives left -100 and offset 1
        // gives left 300.
        float left = -band + offset * (getWidth() + band);
        // The gradient runs from transparent to partly opaque white and back to transparent across
        // the band, so both edges fade out.
        paint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + band, getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
