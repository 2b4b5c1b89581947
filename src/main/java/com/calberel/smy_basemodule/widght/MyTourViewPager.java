/*
 * Sizes the pager to the height of the page in view, measuring pages with unbounded height and
 * passing that height to ViewPager as an exact spec.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 放在列表头部里的 ViewPager：高度随当前页内容变化
 */
public class MyTourViewPager extends ViewPager {

    public MyTourViewPager(Context context) {
        super(context);
    }

    public MyTourViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (getAdapter() != null && getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The page whose left edge equals the scroll offset is the one shown; a lone child
                // counts whatever its position.
                if (child.getLeft() == getScrollX() || getChildCount() == 1) {
                    height = child.getMeasuredHeight();
                }
            }
        }
        // With no adapter, no children or zero-height content, the incoming spec is used
        // unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
