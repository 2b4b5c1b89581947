/*
 * Keeps the pull-to-refresh layout from intercepting sideways drags, so they reach the pager. Each
 * gesture is tracked from its down point. Once a move is judged horizontal, interception stops for
 * the rest of that gesture. The check runs only after setMyViewPager has supplied a pager.
 */
package com.calberel.smy_homepage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * 首页下拉刷新：手指横向滑动（切换 ViewPager 的页）时不拦截，纵向下拉才刷新
 */
public class HomeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The distance in pixels a finger must move before a drag can count as sideways.
     */
    private final int touchSlop;
    private ViewPager myViewPager;
    private float startX;
    private float startY;
    private boolean pagerDragging;

    public HomeRefreshLayout(Context context) {
        this(context, null);
    }

    public HomeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMyViewPager(ViewPager viewPager) {
        this.myViewPager = viewPager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                pagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked, every later move passes through, even if it turns
                // vertical.
                if (pagerDragging) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example with a slop of 8: dx 20 and dy 5 marks a pager drag. dx 6 stays within
                // the slop, so the refresh layout decides as usual.
                if (myViewPager != null && dx > touchSlop && dx > dy) {
                    pagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
