/*
 * Wraps any adapter that is set in a WrapAdapter, which puts the added header views first, then
 * the caller's items, then one LoadingMoreFooter while load-more is enabled. A data observer on
 * the caller's adapter forwards each change with positions shifted by the header count. When
 * scrolling goes idle near the end, a load is marked as running and onLoadMore is called. The
 * caller ends the load with loadMoreComplete, setNoMore or refreshComplete, and no new load starts
 * while one runs or after setNoMore(true).
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 带“加载更多”页脚的列表：滑到距底部 limitNumberToCallLoadMore 项以内时回调 onLoadMore；
 * setNoMore(true) 后页脚显示没有更多。addHeaderView 的头部排在列表项之前。下拉刷新可关（setPullRefreshEnabled）
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 页脚：加载中 / 没有更多
     */
    public static class LoadingMoreFooter extends TextView {
        private String noMoreHint = "没有更多了";
        private String loadingHint = "正在加载...";

        public LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.parseColor("#999999"));
            // 44dp converted to pixels, e.g. 132 px at density 3.
            setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
            setText(loadingHint);
        }

        /**
         * Only stores the text. The footer shows it on the next setNoMore(true).
         */
        public void setNoMoreHint(String noMoreHint) {
            this.noMoreHint = noMoreHint;
        }

        void setNoMore(boolean noMore) {
            setText(noMore ? noMoreHint : loadingHint);
        }
    }

    /**
     * Footer and header types sit just above Integer.MIN_VALUE. Inner view types must avoid
     * MIN_VALUE + 1 and MIN_VALUE + 100 up to MIN_VALUE + 99 + the header count, or those rows
     * would be built as footer or headers.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    /** 头部视图的类型为 TYPE_HEADER + 序号 */
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 100;
    /**
     * List order is display order. Each header is one view instance, so it can sit in only one
     * holder at a time.
     */
    private final List<View> headerViews = new ArrayList<>();
    /**
     * Created once and kept across setAdapter calls, so its text survives an adapter swap.
     */
    private final LoadingMoreFooter footView;
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    /**
     * True from setStateLoading until loadMoreComplete, setNoMore or refreshComplete. While true,
     * scrolling cannot start another load.
     */
    private boolean isLoadingData;
    /**
     * Once true, load-more stays off until setNoMore(false) or refreshComplete.
     */
    private boolean isNoMore;
    /**
     * How many rows before the end load-more fires, counted in wrapped positions that include
     * headers and the footer.
     */
    private int limitNumberToCallLoadMore = 1;
    private Adapter innerAdapter;
    private AdapterDataObserver innerObserver;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footView = new LoadingMoreFooter(context);
        footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LoadingMoreFooter getDefaultFootView() {
        return footView;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // The footer row exists only while this flag is true, so the row count changes and every
        // row is refreshed.
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    /**
     * 进度圈样式，页脚用文字表示加载中，这里不区分样式
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * 开始加载下一页
     */
    public void setStateLoading() {
        isLoadingData = true;
        // Also resets the footer to the loading text in case it was showing the no-more hint.
        footView.setNoMore(false);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        // Also clears the loading flag, so ending a page with setNoMore needs no separate
        // loadMoreComplete.
        footView.setNoMore(noMore);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void refreshComplete() {
        isLoadingData = false;
        // A refresh restarts paging, so the no-more state and the footer text both reset.
        isNoMore = false;
        footView.setNoMore(false);
    }

    /** 在列表项之前加一个头部视图 */
    public void addHeaderView(View view) {
        headerViews.add(view);
        // The header is added after any existing ones. Items and the footer shift down one
        // position, so every row is refreshed.
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detaches the observer from the adapter set before, so that adapter stops forwarding into
        // the new wrapper.
        if (innerObserver != null) innerAdapter.unregisterAdapterDataObserver(innerObserver);
        innerAdapter = adapter;
        // The RecyclerView only ever holds the wrapper, and getAdapter() returns it rather than
        // the adapter passed in. innerAdapter is assigned first because the wrapper reads it.
        super.setAdapter(new WrapAdapter());
        adapter.registerAdapterDataObserver(innerObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inner positions become wrapped positions by adding the header count. With 2
                // headers, an insert at inner 5 is reported at 7, and the count is unchanged.
                getAdapter().notifyItemRangeInserted(headerViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                getAdapter().notifyItemRangeRemoved(headerViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                getAdapter().notifyItemRangeChanged(headerViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                getAdapter().notifyItemMoved(headerViews.size() + fromPosition, headerViews.size() + toPosition);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A load can start only when scrolling is idle, a listener is set, no load is running,
        // load-more is enabled and no-more is off.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last;
        if (manager instanceof GridLayoutManager || manager instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so one cast covers both. Any other
            // kind of layout manager never triggers load-more.
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span. The largest entry is the
            // last visible position.
            int[] into = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : into) last = Math.max(last, p);
        } else {
            return;
        }
        // Both the positions and the count include headers and the footer. With 20 rows and a
        // limit of 1 the threshold is 18, so the load fires once the last item before the footer
        // is visible. An empty list never fires.
        if (manager.getItemCount() > 0 && last >= manager.getItemCount() - limitNumberToCallLoadMore - 1) {
            // The flag is set before the callback, so idle events during the callback return
            // early.
            setStateLoading();
            loadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * The footer exists exactly while load-more is enabled, including with no items or after
         * no-more.
         */
        private boolean hasFooter() {
            return loadingMoreEnabled;
        }

        /**
         * The grid's own lookup, used for item spans and put back on detach.
         */
        private GridLayoutManager.SpanSizeLookup itemSpanLookup;
        private GridLayoutManager.SpanSizeLookup fullSpanLookup;

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Only a GridLayoutManager already present at attach time gets the full-span lookup,
            // so the layout manager must be set before setAdapter.
            if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            itemSpanLookup = grid.getSpanSizeLookup();
            fullSpanLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers and the footer span the whole row. Items ask the original lookup
                    // with inner positions, so with 2 headers, row 5 asks about item 3.
                    if (position < headerViews.size() || getItemViewType(position) == TYPE_FOOTER) return grid.getSpanCount();
                    return itemSpanLookup.getSpanSize(position - headerViews.size());
                }
            };
            grid.setSpanSizeLookup(fullSpanLookup);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            // Restores the original only if this lookup is still installed, leaving alone one the
            // caller set later.
            if (manager instanceof GridLayoutManager && ((GridLayoutManager) manager).getSpanSizeLookup() == fullSpanLookup) {
                ((GridLayoutManager) manager).setSpanSizeLookup(itemSpanLookup);
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER + position;
            }
            position -= headerViews.size();
            // After subtracting the headers, the footer sits right after the last item, so with 10
            // items it is inner position 10.
            if (hasFooter() && position == innerAdapter.getItemCount()) {
                return TYPE_FOOTER;
            }
            return innerAdapter.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // One footer view serves every footer holder. A view can have only one parent, so
                // it is removed from any old one first.
                if (footView.getParent() != null) ((ViewGroup) footView.getParent()).removeView(footView);
                return new ViewHolder(footView) {
                };
            }
            // Header types map back to their index in headerViews.
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                View header = headerViews.get(viewType - TYPE_HEADER);
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                return new ViewHolder(header) {
                };
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers and the footer need no binding. Items are passed on with the header count
            // subtracted.
            if (position >= headerViews.size() && getItemViewType(position) != TYPE_FOOTER) {
                innerAdapter.onBindViewHolder(holder, position - headerViews.size());
            } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                // RecyclerView's check and generate delegate to the layout manager, which yields
                // StaggeredGridLayoutManager params for the cast. Headers and the footer then span
                // every column.
                if (!checkLayoutParams(holder.itemView.getLayoutParams())) holder.itemView.setLayoutParams(generateLayoutParams(holder.itemView.getLayoutParams()));
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @Override
        public int getItemCount() {
            // 2 headers, 10 items and the footer make 13 rows: 0–1 are headers, 2–11 items and 12
            // the footer.
            return headerViews.size() + innerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
        }
    }
}
