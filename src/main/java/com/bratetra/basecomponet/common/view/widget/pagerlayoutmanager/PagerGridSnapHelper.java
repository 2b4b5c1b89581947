/*
 * Aligns a PagerGridLayoutManager to the nearest whole page when scrolling stops. The distance
 * comes from the manager's offset alone, so the view handed in does not matter. Any other layout
 * manager gets a zero distance and stays where it is.
 */
package com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * PagerGridLayoutManager 的整页对齐：松手后停在最近的一页
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int width = manager.pageWidth();
            if (width > 0) {
                // An offset of 420 on 300 px pages rounds to page 1, so the distance is −120 back.
                // An offset of 480 rounds to page 2, giving +120 forward.
                int page = Math.round((float) manager.getOffsetX() / width);
                out[0] = page * width - manager.getOffsetX();
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Any child will do because the distance ignores it. Returning null for an empty list
        // skips snapping.
        return layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Without a target position, a fling runs as an ordinary scroll, and the page alignment
        // happens once scrolling settles.
        return RecyclerView.NO_POSITION;
    }
}
