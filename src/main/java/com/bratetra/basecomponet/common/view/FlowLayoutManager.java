/*
 * Lays out RecyclerView items left to right, with the configured gaps, and starts a new row when
 * the next item would pass the content width; the whole flow scrolls vertically. onLayoutChildren
 * measures and places every adapter item in one pass and records totalHeight. canScrollVertically
 * and scrollVerticallyBy read totalHeight together with the shared scrollOffset to clamp
 * scrolling. The gaps are read only during onLayoutChildren, so values passed to setSpace take
 * effect on the next layout pass.
 */
package com.bratetra.basecomponet.common.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式排列：从左到右，放不下时换行；type 0 为左对齐（唯一的排法），setSpace 设横向、纵向间距（像素）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int horizontalSpace;
    private int verticalSpace;
    /**
     * Content height plus top and bottom padding from the last layout pass; it is 0 before the
     * first layout, so vertical scrolling stays disabled until then.
     */
    private int totalHeight;
    /**
     * Pixels the content is currently scrolled up, kept between 0 and max(0, totalHeight -
     * getHeight()).
     */
    private int scrollOffset;

    public FlowLayoutManager() {
    }

    /**
     * The type argument is not read, so this gives the same layout as the no-argument constructor.
     */
    public FlowLayoutManager(int type) {
    }

    public void setSpace(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped and then all items are re-added, so each adapter item is
        // bound and laid out, not only the visible ones.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            android.view.View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // A row wraps only when it already holds an item (x > 0), so an item wider than the
            // content is placed alone on its own row. Example: width 300, gap 10, items 120 wide:
            // x goes 0, 130, 260, and the third item wraps because 260 + 120 > 300.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            // Subtracting scrollOffset keeps the current scroll position when the list is laid out
            // again.
            layoutDecoratedWithMargins(child, getPaddingLeft() + x, getPaddingTop() + y - scrollOffset,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h - scrollOffset);
            x += w + horizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // If the content shrank so that the old offset passes the new maximum, the children are
        // shifted down by the difference. Example: offset 200 and maxOffset 50 move the children
        // down 150 and leave the offset at 50.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // The offset is clamped to stay within 0..max. Example: max 400, offset 380, dy 50 gives
        // consumed 20; dy -500 gives consumed -380.
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        // The sign is negated because a positive dy moves the content up.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
