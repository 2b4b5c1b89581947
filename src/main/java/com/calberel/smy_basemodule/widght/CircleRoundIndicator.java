/*
 * Draws banner page indicators as pills in one row and widens the current one, taking colours,
 * sizes and spacing from the shared indicator config.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * banner 指示器：未选中为圆点，选中为加长的圆角条
 */
public class CircleRoundIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public CircleRoundIndicator(Context context) {
        super(context);
    }

    public CircleRoundIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, this class adds nothing to what the base class measures.
        if (count <= 1) {
            return;
        }
        // Example: 4 pages, normal width 10, selected width 30 and spacing 8 give 10*3 + 30 + 8*3
        // = 84 px.
        int width = config.getNormalWidth() * (count - 1) + config.getSelectedWidth() + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, Math.max(config.getNormalWidth(), config.getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float height = getMeasuredHeight();
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, height);
            // A corner radius of half the height rounds the ends fully, so a normal pill draws as
            // a circle when its width equals the height.
            canvas.drawRoundRect(rect, height / 2, height / 2, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
