// Stand-in for HighlightView's HighlightFrameLayout (com.flyjingfish.highlightviewlib): a FrameLayout
// over whose children a band of light sweeps, again and again, while it is shown.
package com.flyjingfish.highlightviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HighlightFrameLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator sweep = ValueAnimator.ofFloat(0, 1);
    private float at;

    /**
     * None of the library's own highlight attributes are read, so the band's colour, width and 2
     * second sweep are fixed.
     */
    public HighlightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sweep.setDuration(2000);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(a -> {
            at = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sweep.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        sweep.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float w = getWidth(), band = w / 3, x = -band + (w + band) * at;
        if (w <= 0) return;
        paint.setShader(new LinearGradient(x, 0, x + band, getHeight() / 2f,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, getHeight(), paint);
    }
}
