/*
 * Gives BaseQuickAdapter's load-more footer its layout and the ids of its loading, load-failed and
 * no-more views; the adapter shows one of these according to its load state.
 */
package com.bratetra.basecomponet.common.view;

import com.bratetra.basecomponet.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 下拉刷新列表底部的加载更多
 */
public class RefreshLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_base_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
