/*
 * Custom view that draws itemCount dots in one row, centred in the view. Each dot has a radius of
 * 3dp, with one diameter of space between dots. The dot whose index equals selection uses SELECTED
 * and the rest use NORMAL. onMeasure and onDraw use the same width formula, so the measured size
 * fits the row.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页码圆点指示器：itemCount 个点，selection 为当前点
 */
public class UIndicator extends View {

    /**
     * Colour of the dot whose index equals selection.
     */
    static final int SELECTED = Color.parseColor("#FF6600");
    /**
     * Colour of every other dot.
     */
    static final int NORMAL = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount;
    private int selection;

    public UIndicator(Context context) {
        super(context);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Width depends on the count, so a new layout pass is requested.
        requestLayout();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        // Only stores the index. onDraw compares it with each dot, so an out-of-range value just
        // leaves no dot highlighted.
        this.selection = selection;
    }

    private float radius() {
        // Dot radius is 3dp in pixels. For example, at density 2 it is 6px.
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        // The width is itemCount diameters plus (itemCount - 1) gaps of one diameter, plus
        // padding. For example, 5 dots with r = 6 give 60 + 48 = 108px. max(0, ...) keeps zero
        // dots at width 0 rather than negative.
        int width = (int) (itemCount * r * 2 + Math.max(0, itemCount - 1) * r * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (r * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float total = itemCount * r * 2 + Math.max(0, itemCount - 1) * r * 2;
        // The first dot's centre sits so that the whole row is centred in getWidth(). Padding is
        // not used here.
        float x = (getWidth() - total) / 2f + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == selection ? SELECTED : NORMAL);
            canvas.drawCircle(x, y, r, paint);
            // Step 4r is one diameter plus one gap.
            x += r * 4;
        }
    }
}
