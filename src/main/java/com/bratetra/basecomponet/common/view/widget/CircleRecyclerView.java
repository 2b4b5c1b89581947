/*
 * A RecyclerView that passes each attached child to ItemViewMode after every layout and scroll, so
 * an item's look can follow its position. When centring is enabled and the layout manager is a
 * LinearLayoutManager, it scrolls the child whose centre is nearest the horizontal middle into the
 * middle once scrolling stops. Its own OnScrollListener receives state, scroll-change and scrolled
 * events. While a centring scroll is running the idle state is held back, so the listener sees
 * idle only after centring settles.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表：滚动停下时把离中心最近的项居中（setNeedCenterForce），各项外观随位置由 ItemViewMode 调整
 */
public class CircleRecyclerView extends RecyclerView {

    public interface ItemViewMode {
        void applyToView(View v, RecyclerView parent);
    }

    /**
     * This interface is separate from RecyclerView.OnScrollListener; setOnScrollListener below
     * takes this type and has no link to addOnScrollListener.
     */
    public interface OnScrollListener {
        void onScrollStateChanged(int state);

        default void onScrollChanged(int l, int t, int oldl, int oldt) {
        }

        default void onScrolled(int dx, int dy) {
        }
    }

    private ItemViewMode viewMode;
    private boolean needCenterForce;
    private OnScrollListener onScrollListener;

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 离中心最近的项的位置，没有项时为 -1
     */
    public int findPositionAtCenter() {
        View child = findViewAtCenter();
        // Returns -1 when there are no children.
        return child == null ? -1 : getChildAdapterPosition(child);
    }

    private View findViewAtCenter() {
        float center = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child's centre x, which uses getX and so includes translation, is compared with
            // half the width; on a tie the earlier child is kept. Example: width 1000, child at x
            // 400 with width 200 gives distance 0.
            float distance = Math.abs(child.getX() + child.getWidth() / 2f - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Applied on both scroll and layout so that item looks always match their current
        // positions.
        applyViewMode();
        if (onScrollListener != null) {
            onScrollListener.onScrolled(dx, dy);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    private void applyViewMode() {
        if (viewMode != null) {
            for (int i = 0; i < getChildCount(); i++) {
                viewMode.applyToView(getChildAt(i), this);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && needCenterForce && getLayoutManager() instanceof LinearLayoutManager) {
            View child = findViewAtCenter();
            if (child != null) {
                // A positive dx means the child sits right of centre; scrolling by dx moves it to
                // the middle. Example: child centre 620 in width 1000 gives dx 120.
                int dx = (int) (child.getX() + child.getWidth() / 2f - getWidth() / 2f);
                if (dx != 0) {
                    smoothScrollBy(dx, 0);
                    // The listener is skipped here; the smooth scroll ends in idle again, dx is
                    // then 0, and the listener gets notified at that point.
                    return;
                }
            }
        }
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(state);
        }
    }
}
