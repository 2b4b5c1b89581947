/*
 * Calls a registered listener when scrolling comes to rest while the last item is visible, so the
 * next page can be loaded. The check runs only on scroll-state changes, so it does not fire for a
 * grid that is never scrolled.
 */
package com.bratetra.basecomponet.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * 滑到底部时通知加载下一页
 */
public class LazyGridView extends GridView {

    public interface OnScrollBottomListener {
        void onScrollBottom();
    }

    private OnScrollBottomListener onScrollBottomListener;

    public LazyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor installs its own scroll listener, so a later outside setOnScrollListener
        // call replaces it and the bottom callback stops.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check runs only on the change to idle, so it fires once each time scrolling
                // stops rather than on every scroll frame.
                if (scrollState == SCROLL_STATE_IDLE && onScrollBottomListener != null
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    onScrollBottomListener.onScrollBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setOnScrollBottomListener(OnScrollBottomListener onScrollBottomListener) {
        this.onScrollBottomListener = onScrollBottomListener;
    }
}
