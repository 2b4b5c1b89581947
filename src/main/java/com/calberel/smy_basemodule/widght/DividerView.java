/*
 * Paints a gray dashed line centered along the view's longer side, with a stroke as thick as the
 * shorter side; a square view gets a horizontal line.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线分隔线，横向或纵向按宽高自动决定
 */
public class DividerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFDDDDDD);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes are 4dp long with 3dp gaps, scaled by screen density, e.g. 8px on and 6px off at
        // density 2.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 300x2 view draws a horizontal line at y=1 with stroke width 2, filling its
        // height.
        if (getWidth() >= getHeight()) {
            paint.setStrokeWidth(getHeight());
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        } else {
            paint.setStrokeWidth(getWidth());
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        }
    }
}
