package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页的 ViewPager；点一下（按下到抬起没有拖动）时告诉 OnSingleTouchListener 当前是第几页
 */
public class MyViewPager extends ViewPager {

    /**
     * Receives taps. It may be null, and then no tap is reported.
     */
    private OnSingleTouchListener onSingleTouchListener;
    /**
     * Position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a swipe.
     */
    private float downX;
    private float downY;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction() is compared unmasked, so multi-pointer actions fall into the default branch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The platform touch slop, in pixels for this screen, is the movement limit for a
                // tap.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Both axes must move less than the slop. For example, with a slop of 24px, a
                // release 10px right and 5px down counts as a tap and reports getCurrentItem().
                if (onSingleTouchListener != null && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    onSingleTouchListener.onSingleTouch(getCurrentItem());
                }
                break;
            default:
                break;
        }
        // Every event still goes to ViewPager, so paging works and the tap report is extra.
        return super.onTouchEvent(ev);
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(int position);
    }
}
