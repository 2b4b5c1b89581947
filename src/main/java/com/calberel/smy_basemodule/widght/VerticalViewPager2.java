/*
 * Makes a ViewPager page vertically by swapping the touch axes and moving each page into a
 * vertical position.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的 ViewPager：页面上下排列，上下滑动切换（视频详情逐条翻看）。
 * 触摸事件的横纵坐标互换后交给 ViewPager，页面由 PageTransformer 摆到竖直方向。
 */
public class VerticalViewPager2 extends ViewPager {

    public VerticalViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // 抵消横向位移，改为按页高竖向摆放
            page.setTranslationX(page.getWidth() * -position);
            // For the previous page (position -1), this shifts it right by one width, cancelling
            // the pager's leftward offset, and up by one height.
            page.setTranslationY(position * page.getHeight());
        }
    }

    /** 把竖向滑动换成 ViewPager 识别的横向滑动 */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate keeps its fraction of the view: on a 1080 × 1920 view, a touch at (100,
        // 960) becomes (540, about 178).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original coordinates, mapping (540, about 178) back to (100,
        // 960), so children that get this event see real positions.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
