/*
 * A ListView that watches its own touches and scroll state to drive one listener. A release more
 * than PULL_REFRESH_DISTANCE raw pixels below a press made while the first item was visible starts
 * a refresh. Each time scrolling stops, the list asks for an adapter refresh and, if the last row
 * is visible, starts a load or reports that there is no more. mRefreshing and mLoading block
 * repeat callbacks until the page calls stopRefresh or stopLoadMore.
 */
package com.jalvino.thailandtong.widget.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载的列表：顶部下拉松手后回调 onRefresh；滑动停下时回调 notifyAdapter，停在底部时
 * 回调 onLoadMore（开启加载时）或 onNoMore；页面拿到数据后调 stopRefresh / stopLoadMore 结束本次刷新或加载
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** 下拉超过这个距离（px）松手才刷新 */
    private static final int PULL_REFRESH_DISTANCE = 60;

    private IXListViewListener mListener;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = true;
    private boolean mEnableAutoLoad = true;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private float mDownY = -1;

    public XListView(Context context) {
        super(context);
        // Registered through super so the list is its own scroll listener; a later
        // setOnScrollListener call would replace it and stop loading.
        super.setOnScrollListener(this);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
    }

    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * 不用下拉，直接开始一次刷新
     */
    public void autoRefresh() {
        startRefresh();
    }

    public void stopRefresh() {
        // Only clears the flag so the next pull can refresh; nothing on screen is reset.
        mRefreshing = false;
    }

    public void stopLoadMore() {
        mLoading = false;
    }

    private void startRefresh() {
        // Skipped when pull refresh is off, a refresh is already running, or no listener is set;
        // autoRefresh obeys the same rules.
        if (mEnablePullRefresh && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records raw Y only when item 0 is at least partly visible; -1 marks a gesture
                // that cannot refresh.
                mDownY = getFirstVisiblePosition() == 0 ? ev.getRawY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Compares raw screen positions. For example, a press at 200 and a release at 280
                // gives 80 > 60, so a refresh starts.
                if (mDownY >= 0 && ev.getRawY() - mDownY > PULL_REFRESH_DISTANCE) {
                    startRefresh();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        // The event always continues to ListView, so normal scrolling and clicks still work.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        // 停下时刷新列表项；停在最后一项时加载下一页，不能加载时告知没有更多
        mListener.notifyAdapter();
        // An empty list never triggers a load or a no-more report.
        if (getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            if (mEnableAutoLoad && mEnablePullLoad) {
                // A load already in flight is not repeated; until stopLoadMore is called, later
                // stops at the bottom do nothing.
                if (!mLoading) {
                    mLoading = true;
                    mListener.onLoadMore();
                }
            } else {
                // Fires on every stop at the bottom while either load flag is off.
                mListener.onNoMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();

        void onNoMore();

        void notifyAdapter();
    }
}
