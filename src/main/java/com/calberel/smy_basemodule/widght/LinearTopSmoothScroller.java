/*
 * A smooth scroller that, when toTop is set, aligns the target item's start with the list's start
 * on both axes, and otherwise keeps LinearSmoothScroller's default snap choice.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动到目标项；toTop 为 true 时让目标项停在顶部
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    private final boolean toTop;

    public LinearTopSmoothScroller(Context context, boolean toTop) {
        super(context);
        this.toTop = toTop;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return toTop ? SNAP_TO_START : super.getVerticalSnapPreference();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return toTop ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}
