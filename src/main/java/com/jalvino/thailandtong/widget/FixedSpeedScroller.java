/*
 * Replaces the duration of every startScroll with mDuration and ignores any duration the caller
 * passes, so a page change takes the same time whatever its distance.
 */
package com.jalvino.thailandtong.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 换进 ViewPager 的 Scroller：翻页不论远近都用 mDuration 毫秒滑完
 */
public class FixedSpeedScroller extends Scroller {

    /** Scroller 自己的默认时长 */
    private int mDuration = 250;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * Applies to scrolls started after this call; a scroll already running keeps its duration.
     */
    public void setmDuration(int time) {
        mDuration = time;
    }
}
