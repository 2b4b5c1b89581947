/*
 * Lays out a RecyclerView as a vertical deck of cards driven by one scroll offset.
 * scrollVerticallyBy clamps the offset to [0, (itemCount-1)*unit] and reruns layoutCards, which
 * onLayoutChildren also calls. The step unit is item 0's decorated height, measured once.
 * layoutCards turns the offset into a front-card index plus the fraction scrolled past it. It then
 * places up to maxStackCount cards in the same rect and separates them only through scale,
 * translation and alpha.
 */
package com.calberel.smy_guide.adapter.stack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片堆叠布局：当前卡片在最前，后面最多 maxStackCount - 1 张依次缩小（secondaryScale）、
 * 向上错开 space 像素露出顶部。竖直滑动翻页，上滑翻到下一张时当前卡片按 parallex 倍速向上移出。
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Supplies initialStackCount, maxStackCount, space, secondaryScale and parallex; it is read
     * again on every layout pass.
     */
    private final Config config;
    /** 滑动距离（像素），每张卡片占一个卡片高度 */
    private int offset;
    /**
     * Pixel height of one card step, measured from item 0. It is 0 until the first layout, and
     * scrolling is refused while it is 0.
     */
    private int unit;
    /**
     * Set on the first layout so that initialStackCount positions the deck only once; later
     * layouts keep the scrolled offset.
     */
    private boolean initialized;

    public StackLayoutManager(Config config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Cards take the full width and their own height.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are recycled and the offset is left alone. layoutCards would
        // otherwise request position 0 and fail.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        layoutCards(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout measures unit, no scroll is consumed.
        if (unit <= 0 || getItemCount() == 0) return 0;
        // long arithmetic keeps (count-1)*unit from overflowing int for long lists.
        long max = (long) (getItemCount() - 1) * unit;
        // Example: with unit 600 and 3 items, max is 1200. An offset of 1100 with dy 300 clamps to
        // 1200, so consumed is 100, telling RecyclerView the end was reached.
        long target = Math.max(0, Math.min(max, (long) offset + dy));
        int consumed = (int) (target - offset);
        offset = (int) target;
        // Every scroll step rebuilds the deck, because each card's scale, translation and alpha
        // depend on the new fraction.
        layoutCards(recycler, state);
        return consumed;
    }

    private void layoutCards(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached cards are scrapped and then re-added below, so the child order matches this
        // pass's draw order.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (unit <= 0) {
            // Every card's step is taken to be item 0's decorated height.
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            // At least 1, so the divisions by unit below never divide by zero.
            unit = Math.max(1, getDecoratedMeasuredHeight(probe));
            // The probe was never added, so it goes straight back to the recycler.
            recycler.recycleView(probe);
        }
        if (!initialized) {
            initialized = true;
            // Example: initialStackCount 2 with 5 items and unit 600 starts at offset 1200, with
            // card 2 in front. A negative value starts at card 0, and a value past the end starts
            // at the last card.
            offset = Math.min(Math.max(0, config.initialStackCount), count - 1) * unit;
        }
        // Clamps again in case the item count shrank since the last pass.
        offset = (int) Math.min((long) offset, (long) (count - 1) * unit);
        // Example: with unit 600 and offset 1500, first is 2 and fraction is 0.5, so card 2 is
        // half moved off and card 3 half moved forward.
        int first = offset / unit;
        float fraction = (offset % unit) / (float) unit;
        // A maxStackCount below 1 still shows the front card.
        int stack = Math.max(1, config.maxStackCount);
        // Example: with 5 items, first 3 and stack 3, last is 4 rather than 5.
        int last = (int) Math.min((long) count - 1, (long) first + stack - 1);
        int left = getPaddingLeft();
        // All cards share this rect. Pushing it down by space for each layer behind the front
        // leaves room for the upward shift of -space*depth on the deepest card, so cards stay
        // below the top padding.
        int top = getPaddingTop() + config.space * (stack - 1);
        // 从最后面的卡片开始添加，当前卡片最后添加，显示在最上层
        for (int i = last; i >= first; i--) {
            View card = recycler.getViewForPosition(i);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            layoutDecoratedWithMargins(card, left, top, left + width, top + getDecoratedMeasuredHeight(card));
            // depth counts the steps behind the front card, minus the scroll fraction, so cards
            // move forward smoothly. At fraction 0.5, the second card has depth 0.5.
            float depth = i - first - fraction;
            if (i == first) {
                card.setScaleX(1f);
                card.setScaleY(1f);
                // As fraction goes from 0 to 1, the front card rises by up to unit*parallex and
                // fades to fully transparent.
                card.setTranslationY(-fraction * unit * config.parallex);
                card.setAlpha(1f - fraction);
            } else {
                // Example: with secondaryScale 0.9, depth 2 gives scale 0.81 and depth 0.5 gives
                // about 0.95.
                float scale = (float) Math.pow(config.secondaryScale, depth);
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setTranslationY(-config.space * depth);
                card.setAlpha(1f);
            }
        }
    }
}
