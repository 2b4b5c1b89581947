// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseItemDraggableAdapter
// (com.chad.library.adapter.base, v2 not served): an adapter whose rows can be dragged to a new
// place (with ItemDragAndSwipeCallback in an ItemTouchHelper); the items move with them.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private boolean itemDraggable;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Rows may now be dragged by a long press (the helper, attached to the list, does the dragging). */
    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        this.itemDraggable = true;
    }

    public boolean isItemDraggable() {
        return itemDraggable;
    }

    /** Moves the dragged item to the target's place. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        if (from < 0 || to < 0 || from >= mData.size() || to >= mData.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }
}
