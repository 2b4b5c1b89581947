/*
 * Replaces a text range with a filled rounded label. getSize reserves the text width plus padding,
 * and draw paints the background, then the text, then restores the paint's colour.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角底色标签（“推荐”等）：bgColor 底色，textColor 文字色
 */
public class RoundBackgroundRecomColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    /**
     * Corner radius, 3dp in pixels, which also serves as the text's left inset.
     */
    private final float radius;

    public RoundBackgroundRecomColorSpan(Context context, int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width, plus the radius on each side, plus an 8 px gap: 40 px of text
        // with a 6 px radius gives 60. fm is left untouched, so line height does not change.
        return (int) (paint.measureText(text, start, end) + 2 * radius + 8);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        // The rectangle runs the full line height and ends 8 px short of the reserved width. In
        // the 60 px example it spans x to x + 52, leaving 6 px after the text.
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null) - 8, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
