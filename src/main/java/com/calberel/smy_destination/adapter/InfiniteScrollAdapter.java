/*
 * Wraps another RecyclerView adapter so its items repeat endlessly both ways: it reports
 * Integer.MAX_VALUE rows when the wrapped adapter has any, and forwards view types, holder
 * creation and binding after mapping each row through getRealPosition. An observer relays the
 * wrapped adapter's changes, and the RecyclerView kept from attach is scrolled to the row that
 * maps to real item 0.
 */
package com.calberel.smy_destination.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把一个 Adapter 包成首尾相接的无限列表：条目数取很大的值，从中间（真实的第 0 项）开始显示，
 * 列表位置按真实条数取模得到真实位置
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * 1073741823, the middle of the int range, leaving about a billion rows on either side of the
     * start.
     */
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Structural changes go through onChanged, which reloads and jumps back to the start;
        // plain content changes only reload, keeping the scroll position.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToStart();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        scrollToStart();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * 列表位置对应的真实位置；没有数据时为 -1
     */
    public int getRealPosition(int position) {
        int count = wrapped.getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The outer add-and-modulo keeps rows before the start non-negative: with 5 items the
        // start is 1073741820, and row 1073741819 gives -1 % 5 = -1, then (-1 + 5) % 5 = 4.
        return ((position - startPosition(count)) % count + count) % count;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    private void scrollToStart() {
        int count = wrapped.getItemCount();
        if (recyclerView != null && count > 0) {
            recyclerView.scrollToPosition(startPosition(count));
        }
    }

    /**
     * 中间附近真实位置为 0 的列表位置
     */
    private static int startPosition(int count) {
        // Rounds CENTER down to a multiple of count, e.g. 5 items: 1073741823 % 5 = 3, giving
        // 1073741820.
        return CENTER - CENTER % count;
    }
}
