/*
 * Wraps a content view in a FrameLayout that also holds a centered status TextView, and switches
 * between showing the content and showing one status message. The constructor is private, so wrap
 * is the only way to build one, and it puts the wrapper where the content used to be. After any
 * show call exactly one of content and status is visible. Clicking the status text calls the retry
 * listener in every state, not only those whose text mentions retry.
 */
package com.bratetra.basecomponet.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 页面状态：包住内容视图，可切换为内容、加载中、空数据、无网络（无网络时点击重试）
 */
public class XLoadingView extends FrameLayout {

    private final View content;
    private final TextView state;
    /**
     * Read when a click happens, so it can be set or replaced at any time after wrap.
     */
    private View.OnClickListener onRetryClickListener;

    private XLoadingView(Context context, View content) {
        super(context);
        this.content = content;
        state = new TextView(context);
        state.setGravity(Gravity.CENTER);
        state.setTextColor(Color.parseColor("#666666"));
        state.setVisibility(GONE);
        // Runs on a click of any state text, including loading and empty, whenever a retry
        // listener is set.
        state.setOnClickListener(v -> {
            if (onRetryClickListener != null) onRetryClickListener.onClick(v);
        });
    }

    /**
     * 把 content 换成一个包住它的 XLoadingView，原来的位置与布局参数不变
     */
    public static XLoadingView wrap(View content) {
        XLoadingView view = new XLoadingView(content.getContext(), content);
        ViewGroup parent = (ViewGroup) content.getParent();
        // A content view with no parent is still wrapped, but the returned view is attached
        // nowhere until the caller adds it.
        if (parent != null) {
            int index = parent.indexOfChild(content);
            // Index and layout params are read before removeView so the wrapper takes the same
            // child position with the same params, e.g. content at index 2 leaves the wrapper at
            // index 2.
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(view, index, params);
        }
        view.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The state view is added after the content so it draws on top of it.
        view.addView(view.state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    private void showState(String text) {
        content.setVisibility(GONE);
        state.setText(text);
        state.setVisibility(VISIBLE);
    }

    public void showContent() {
        state.setVisibility(GONE);
        content.setVisibility(VISIBLE);
    }

    public void showLoading() {
        showState("加载中...");
    }

    public void showEmpty() {
        showState("暂无数据");
    }

    public void showNoNetwork() {
        showState("网络不可用，点击重试");
    }

    public void showError() {
        showState("加载失败，点击重试");
    }
}
