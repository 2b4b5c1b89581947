/*
 * Places items in fixed cells, rows × columns per page, with pages side by side, each one padded
 * width wide. Scrolling shifts all children by a single offsetX, clamped between the first and
 * last page. Each layout pass recreates a view for every item, recounts pages, clamps offsetX and
 * reports the page nearest the offset. PagerGridSnapHelper reads pageWidth and getOffsetX to align
 * to pages.
 */
package com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页网格：每页 rows 行 columns 列，页横向排开；翻页时回调当前页与总页数
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll in pixels from the start of the first page, kept within 0 to (pageCount −
     * 1) × pageWidth.
     */
    private int offsetX;
    private int pageCount;
    /**
     * Starting at −1 guarantees the first layout that has items reports a page.
     */
    private int currentPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getOffsetX() {
        return offsetX;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int perPage = rows * columns;
        // Ceiling division: 13 items at 2 × 3 per page give (13 + 5) / 6 = 3 pages, and zero items
        // give 0.
        int newPageCount = (getItemCount() + perPage - 1) / perPage;
        if (newPageCount != pageCount) {
            pageCount = newPageCount;
            if (pageListener != null) pageListener.onPageSizeChanged(pageCount);
        }
        // Pulls the offset back when pages disappear, e.g. shrinking from 3 pages to 1 resets it
        // to 0. With no pages the upper bound is negative, and the max keeps 0.
        offsetX = Math.max(0, Math.min(offsetX, (pageCount - 1) * pageWidth()));
        int cellWidth = pageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The used amounts leave one cell for the child. A pageWidth of 300 with 3 columns
            // gives a cellWidth of 100 and a widthUsed of 200, leaving 100 px less the child's
            // margins.
            measureChildWithMargins(child, pageWidth() - cellWidth, getHeight() - cellHeight);
            int page = i / perPage;
            int index = i % perPage;
            // In a 2 × 3 grid, item 8 is page 1, index 2, column 2, row 0. It sits one page width
            // plus two cells right of the padding, then moves left by offsetX.
            int left = getPaddingLeft() + page * pageWidth() + (index % columns) * cellWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * cellHeight;
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        selectPage();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pageCount - 1) * pageWidth());
        // With offsetX 250 and a max of 600, dx 400 is cut to 350 and dx −300 to −250, and the
        // caller learns how much was consumed.
        int consumed = Math.max(-offsetX, Math.min(dx, max - offsetX));
        offsetX += consumed;
        // Children move opposite to dx so the content follows the finger. No views are added or
        // recycled while scrolling.
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectPage();
        }
    }

    private void selectPage() {
        // An offset of 450 with a 300 px page rounds 1.5 up to page 2. A zero page width, before
        // layout, counts as page 0.
        int page = pageWidth() == 0 ? 0 : Math.round((float) offsetX / pageWidth());
        if (page != currentPage && pageCount > 0) {
            currentPage = page;
            if (pageListener != null) pageListener.onPageSelect(page);
        }
    }
}
