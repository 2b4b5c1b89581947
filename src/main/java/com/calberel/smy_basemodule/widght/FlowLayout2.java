/*
 * Arranges children left to right and wraps them into rows that fit the width, optionally showing
 * only the first rows. Measuring builds the row lists and per-row heights, and layout then reads
 * those same lists, so layout relies on the measure pass before it. The spacing and row-limit
 * setters request a new layout. Children that are GONE take no place at all.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 依次排开，放不下就换行；maxLine 为 -1 时不限行数，否则只显示前 maxLine 行
 */
public class FlowLayout2 extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * A negative value means no row limit.
     */
    private int maxLine = -1;
    /**
     * Rows of visible children and their heights are rebuilt on every measure and read by onLayout
     * and getAllLines.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout2(Context context) {
        this(context, null);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    public void setHorizontalSpacing(int px) {
        horizontalSpacing = px;
        requestLayout();
    }

    public void setVerticalSpacing(int px) {
        verticalSpacing = px;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /**
     * 全部子 View 排下来一共的行数（不受 maxLine 限制）
     */
    public int getAllLines() {
        // Reflects the last measure pass, so it is 0 before the first one.
        return lines.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lines.clear();
        lineHeights.clear();
        // The width is taken from the spec as given, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int usable = width - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A child starts a new row only when the current row already holds something, so a
            // child wider than the usable width still gets a row of its own. Example: usable 300,
            // spacing 8, widths 100, 100, 100: the row reaches 208, then 208+8+100=316 exceeds
            // 300, so the third child wraps.
            if (!line.isEmpty() && lineWidth + horizontalSpacing + childWidth > usable) {
                lines.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (line.isEmpty() ? 0 : horizontalSpacing) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            line.add(child);
        }
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
        }
        // A maxLine of 0 shows no rows, leaving only the padding as height.
        int shown = maxLine < 0 ? lines.size() : Math.min(maxLine, lines.size());
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < shown; i++) {
            // Vertical spacing goes between rows only, e.g. rows of 40 and 50 with spacing 8 give
            // 98 plus padding.
            height += lineHeights.get(i) + (i > 0 ? verticalSpacing : 0);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height from the parent wins over the summed rows.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            // Rows past maxLine are laid out with zero size at the origin, which keeps them out of
            // sight.
            boolean visible = maxLine < 0 || i < maxLine;
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                if (visible) {
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    left += child.getMeasuredWidth() + horizontalSpacing;
                } else {
                    child.layout(0, 0, 0, 0);
                }
            }
            if (visible) {
                // Top advances only past visible rows.
                top += lineHeights.get(i) + verticalSpacing;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Every child gets MarginLayoutParams, matching what checkLayoutParams accepts.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
