// Stand-in for lihangleo2's ShadowLayout (com.lihang, not served): a FrameLayout that draws a soft
// shadow of shadowLimit pixels around its children (keeping that much room as padding), in
// shadowColor, unless the shadow is hidden.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = Color.parseColor("#2a000000");
    private int shadowLimit;
    private boolean shadowHidden;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // shadow layers draw in software only
        setShadowLimit((int) (5 * getResources().getDisplayMetrics().density));
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit);
        invalidate();
    }

    public void setShadowHidden(boolean shadowHidden) {
        this.shadowHidden = shadowHidden;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!shadowHidden && shadowLimit > 0 && Color.alpha(shadowColor) > 0) {
            rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
            paint.setColor(Color.TRANSPARENT);
            paint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
            canvas.drawRect(rect, paint);
        }
        super.dispatchDraw(canvas);
    }
}
