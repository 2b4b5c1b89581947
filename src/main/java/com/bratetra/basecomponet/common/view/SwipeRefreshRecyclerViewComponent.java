/*
 * Puts a RecyclerView inside a SwipeRefreshLayout and routes both pull-to-refresh and bottom
 * load-more to one IDataLoadListener. The constructor creates the RecyclerView, and
 * initComponentConfig then attaches the layout manager, adapter and footer. Until
 * initComponentConfig runs, the adapter-dependent methods (empty view, item click, completion) do
 * nothing for the adapter. The caller fetches data in onDownRefresh or onLoadMore and ends each
 * load with onRefreshComplete, or with onRefreshCompleteAll when there are no more pages.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 下拉刷新 + 上拉加载更多的列表：下拉回调 onDownRefresh，滑到底回调 onLoadMore；
 * 一页加载完调 onRefreshComplete，没有更多时调 onRefreshCompleteAll
 */
public class SwipeRefreshRecyclerViewComponent extends SwipeRefreshLayout {

    public interface IDataLoadListener {
        void onDownRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private IDataLoadListener dataLoadListener;

    public SwipeRefreshRecyclerViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // The RecyclerView is added as the layout's content child, which SwipeRefreshLayout uses
        // as the target of the pull gesture.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener is null-checked when the refresh fires, so setDataLoadListener may be
        // called before or after this point.
        setOnRefreshListener(() -> {
            if (dataLoadListener != null) dataLoadListener.onDownRefresh();
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void initComponentConfig(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter, LoadMoreView loadMoreView) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(loadMoreView);
        // The load-more callback is bound to this RecyclerView and also looks up dataLoadListener
        // only when it fires.
        adapter.setOnLoadMoreListener(() -> {
            if (dataLoadListener != null) dataLoadListener.onLoadMore();
        }, recyclerView);
    }

    /**
     * 列表为空时显示的文字；iconRes 为 null 时不带图
     */
    public void updateEmptyRes(String text, Integer iconRes) {
        // Calls made before initComponentConfig are ignored; each call builds a new TextView that
        // replaces the previous empty view.
        if (adapter != null) {
            TextView empty = new TextView(getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(Color.parseColor("#999999"));
            empty.setText(text);
            // The icon goes in the top slot, so it is drawn above the text.
            if (iconRes != null) empty.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            adapter.setEmptyView(empty);
        }
    }

    /**
     * 这个列表不加页脚，没有可移除的
     */
    public void removeFooterView(RecyclerView recyclerView) {
    }

    public void setDataLoadListener(IDataLoadListener dataLoadListener) {
        this.dataLoadListener = dataLoadListener;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (adapter != null) adapter.setOnItemClickListener(listener);
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        // loadMoreComplete lets the footer trigger onLoadMore again on the next scroll to the
        // bottom, whereas onRefreshCompleteAll uses loadMoreEnd to show the no-more footer.
        if (adapter != null) adapter.loadMoreComplete();
    }

    public void onRefreshCompleteAll() {
        setRefreshing(false);
        if (adapter != null) adapter.loadMoreEnd();
    }

    public void startAutoPullDownRefreshing() {
        // The listener is called directly because setRefreshing(true) only shows the spinner and
        // does not fire the OnRefreshListener.
        setRefreshing(true);
        if (dataLoadListener != null) dataLoadListener.onDownRefresh();
    }
}
