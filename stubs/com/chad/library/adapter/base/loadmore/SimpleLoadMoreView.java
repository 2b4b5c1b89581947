// Stand-in for BaseRecyclerViewAdapterHelper v2's SimpleLoadMoreView (com.chad.library.adapter.base,
// v2 not served): the load-more row an adapter uses until it is given another. Built in code (the
// stand-in ships no layout): a spinner with a line of text, a failed line and an end line.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleLoadMoreView extends LoadMoreView {
    /**
     * v2 takes these ids from the resources of its layout; here each is generated once when the
     * class loads, so every row this view builds uses the same three.
     */
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar spinner = new ProgressBar(context);
        loading.addView(spinner, new LinearLayout.LayoutParams(height / 2, height / 2));
        // The three texts are fixed strings here, while v2 reads them from string resources.
        loading.addView(line(context, "正在加载中..."));
        row.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = line(context, "加载失败，请点我重试");
        fail.setId(FAIL_ID);
        row.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = line(context, "没有更多数据了");
        end.setId(END_ID);
        row.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return row;
    }

    private static TextView line(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Not inflated: createView builds the row. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
