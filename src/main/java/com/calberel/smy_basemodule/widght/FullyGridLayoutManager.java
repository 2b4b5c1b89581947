/*
 * A grid layout manager that refuses vertical scrolling and keeps auto-measure on, so the
 * RecyclerView sizes itself to its laid-out rows and the enclosing container does the scrolling.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在可滚动容器里的网格：不自己滚动，按全部内容的高度显示
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
