/*
 * Draws a text range as a rounded label with a filled background, a border in strokeColor, and
 * text in that same colour. It uses a fixed 8 px padding on each side and restores the paint's
 * colour and style afterwards.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角描边标签：strokeColor 为边框与文字颜色，背景 bgColor，radius 为圆角（像素）
 */
public class RoundStrokeBackgroundColorSpan extends ReplacementSpan {

    private final int strokeColor;
    private final int bgColor;
    private final int radius;

    public RoundStrokeBackgroundColorSpan(int strokeColor, int bgColor, int radius) {
        this.strokeColor = strokeColor;
        this.bgColor = bgColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width plus 16 px, so 50 px of text reserves 66.
        return (int) paint.measureText(text, start, end) + 16;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        // The rectangle is inset 1 px from the left, top and bottom, and ends at text + 15, one
        // pixel inside the reserved width. For 50 px of text it spans x + 1 to x + 65.
        RectF rect = new RectF(x + 1, top + 1, x + paint.measureText(text, start, end) + 15, bottom - 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The style goes back to FILL so glyphs are filled, not outlined. strokeColor is still
        // set, so the text takes the border colour.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + 8, y, paint);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
