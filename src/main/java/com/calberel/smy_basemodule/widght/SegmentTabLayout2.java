/*
 * Extends SegmentTabLayout with a gradient block behind the selected tab, an option to hide the
 * library's own indicator color, and a selection setter. The gradient is painted in dispatchDraw
 * before the children, so tab text draws over it. The block follows the current tab's bounds inset
 * by the indicator margins and uses the library's indicator corner radius.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * 分段标签：在 Flyco 的 SegmentTabLayout 上加了渐变色选中块、可去掉外框、直接切换选中项
 */
public class SegmentTabLayout2 extends SegmentTabLayout {

    private int[] gradientColors;
    private boolean showIndicatorStroke = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SegmentTabLayout2(Context context) {
        super(context);
    }

    public SegmentTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 选中另一项（不通知监听）
     */
    public void udpateSelect(int position) {
        // Invalidating redraws the gradient block under the new tab.
        setCurrentTab(position);
        invalidate();
    }

    /**
     * false 时不画外框；外框与选中块同色，去掉外框时选中块改由渐变色绘制
     */
    public void setShowIndicatorStroke(boolean show) {
        showIndicatorStroke = show;
        if (!show) {
            // A transparent indicator color hides the library's block and outline, leaving only
            // the gradient when one is set.
            setIndicatorColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * 选中块的渐变色
     */
    public void setIndicatorGradientColor(int[] colors) {
        gradientColors = colors;
        if (!showIndicatorStroke) {
            setIndicatorColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // LinearGradient needs at least two colors, so with fewer no gradient block is drawn.
        if (gradientColors != null && gradientColors.length > 1 && getChildCount() > 0) {
            // The first child is taken as the container of the tab views, indexed by the current
            // tab.
            ViewGroup tabs = (ViewGroup) getChildAt(0);
            View tab = tabs.getChildAt(getCurrentTab());
            if (tab != null) {
                rect.set(tab.getLeft() + getIndicatorMarginLeft(), tab.getTop() + getIndicatorMarginTop(),
                        tab.getRight() - getIndicatorMarginRight(), tab.getBottom() - getIndicatorMarginBottom());
                // A new shader is built on each draw, running left to right across the block only.
                paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, gradientColors, null, Shader.TileMode.CLAMP));
                canvas.drawRoundRect(rect, getIndicatorCornerRadius(), getIndicatorCornerRadius(), paint);
            }
        }
        super.dispatchDraw(canvas);
    }
}
