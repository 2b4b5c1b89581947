/*
 * RecyclerView with a LinearLayoutManager (horizontal by default) and a PagerSnapHelper. Scrolling
 * settles with one item centred. After each scroll and layout pass, applyTransform gives every
 * child its signed offset from the centre and hands it to the transformer. notifyCurrentItem asks
 * the snap helper for the centred child and calls every listener when its adapter position differs
 * from the stored currentItem. Smooth scrolls to a position are capped at
 * itemTransitionTimeMillis.
 */
package com.calberel.uiframework.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次停在一项的卡片列表：居中的项为当前项，其余项按 ItemTransformer 变换，当前项变化时通知
 */
public class DiscreteRecyclerView extends RecyclerView {

    /**
     * An anonymous subclass that overrides only smoothScrollToPosition.
     */
    private final LinearLayoutManager layoutManager;
    /**
     * Holds items one at a time in the middle, and also finds the current item in
     * notifyCurrentItem.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private ItemTransformer itemTransformer;
    /**
     * Upper limit in ms for a smooth scroll to a position.
     */
    private int itemTransitionTimeMillis = 150;
    /**
     * NO_POSITION until the first report, which lets scroll and layout callbacks send that first
     * report.
     */
    private int currentItem = NO_POSITION;

    public DiscreteRecyclerView(@NonNull Context context) {
        // With no attributes, the same setup as the two-argument constructor.
        this(context, null);
    }

    public DiscreteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Takes the shorter of the cap and the scroller's own distance-based time.
                        // For example, if the default is 400ms, the scroll lasts 150ms, so long
                        // jumps still finish within the cap.
                        return Math.min(itemTransitionTimeMillis, super.calculateTimeForScrolling(dx));
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        // Attached after the layout manager is set, since findSnapView uses that manager.
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        // Changes the axis that both snapping and applyTransform use.
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.itemTransformer = transformer;
        // Applied at once to the children already on screen, not only on the next scroll.
        applyTransform();
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        // Listeners are kept in a list and called in the order added. Adding one twice makes it
        // fire twice.
        onItemChangedListeners.add(listener);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Runs every scroll frame, so item transforms follow the finger.
        applyTransform();
        // Until a first item has been reported, any scroll may report it. After that, reports wait
        // for the idle state.
        if (currentItem == NO_POSITION) {
            notifyCurrentItem();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // After a fling or drag settles, the centred item is reported if it changed.
            notifyCurrentItem();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A new layout moves children, so their transforms are refreshed.
        applyTransform();
        // On first layout this reports the starting item without any scrolling.
        if (currentItem == NO_POSITION) {
            notifyCurrentItem();
        }
    }

    private void notifyCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        // No child is found when the list is empty.
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        // Stops repeat reports. For example, swiping away and snapping back to the same item
        // notifies no one.
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        // The holder of the centred view goes to each listener together with its position.
        ViewHolder holder = getChildViewHolder(snapView);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    /**
     * position：-1 在左（上），0 居中，1 在右（下）
     */
    private void applyTransform() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = layoutManager.getOrientation() == HORIZONTAL;
        // Midpoint of the list along the scroll axis.
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            // Children not yet measured are skipped to avoid dividing by zero.
            if (size == 0) {
                continue;
            }
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            // The centre offset is measured in item sizes and clamped to [-1, 1]. For example,
            // with a list 1000 wide (centre 500) and a child 400 wide centred at 700, the result
            // is (700 - 500) / 400 = 0.5.
            float position = Math.max(-1f, Math.min(1f, (childCenter - center) / size));
            itemTransformer.transformItem(child, position);
        }
    }

    public interface ItemTransformer {
        void transformItem(View item, float position);
    }

    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable ViewHolder viewHolder, int adapterPosition);
    }
}
