/*
 * Extends AppBarLayout.Behavior so that a fling cannot keep pushing nested scroll events once the
 * app bar has hit its end. Both nested-scroll callbacks first let the superclass move the bar.
 * Each then passes its vertical delta to stopNestedScrollIfNeeded, which ends the non-touch nested
 * scroll on the target.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 快速滑动后惯性未停时再触摸会抖动：非触摸的嵌套滚动到顶/底时停止列表滚动
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Only the distance the bar did not consume is checked here.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Before the scroll, the full requested dy is checked.
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Only fling-driven scrolls are stopped. Finger drags (TYPE_TOUCH) pass through unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset is 0 when the bar is fully expanded and -getTotalScrollRange() when it is
            // fully collapsed.
            final int currOffset = getTopAndBottomOffset();
            // Scrolling up while already at 0, or down while already at the bottom, can move
            // nothing. For example, with a range of 300 and an offset of -300, any dy > 0 stops
            // the fling.
            if ((dy < 0 && currOffset == 0) || (dy > 0 && currOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
