// Stand-in for MultipleStatusView (com.classic.common, not served): a RelativeLayout whose own
// children are its content; showLoading/showEmpty/showError/showNoNetwork lay a status view over
// them in their place (a default one built in code, or the caller's), showContent shows them
// again. A tap on the empty, error or no-network view calls the retry listener. getViewStatus tells
// whether the loading view is up.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_LOADING = 1;
    private int viewStatus;
    private View statusView;
    /** The content's visibilities from before a status view was shown. */
    private final Map<View, Integer> contentVisibility = new HashMap<>();
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void showContent() {
        showStatus(null, false);
    }

    public void showLoading() {
        LinearLayout loading = message("加载中...");
        loading.addView(new ProgressBar(getContext()), 0);
        showStatus(loading, false);
        viewStatus = STATUS_LOADING;
    }

    public void showEmpty() {
        showStatus(message("暂无数据"), true);
    }

    public void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setLayoutParams(layoutParams);
        showStatus(view, true);
    }

    public void showError() {
        showError("加载失败，点击重试");
    }

    public void showError(String text) {
        showStatus(message(text), true);
    }

    public void showNoNetwork() {
        showStatus(message("网络异常，点击重试"), true);
    }

    private LinearLayout message(String text) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.GRAY);
        box.addView(label);
        return box;
    }

    /** Puts status over the content (null: none), hiding the content while one is shown. */
    private void showStatus(View status, boolean retry) {
        viewStatus = 0;
        if (statusView != null) {
            removeView(statusView);
        }
        if (statusView == null && status != null) {
            contentVisibility.clear();
            for (int i = 0; i < getChildCount(); i++) {
                contentVisibility.put(getChildAt(i), getChildAt(i).getVisibility());
                getChildAt(i).setVisibility(GONE);
            }
        } else if (statusView != null && status == null) {
            for (Map.Entry<View, Integer> e : contentVisibility.entrySet()) {
                e.getKey().setVisibility(e.getValue());
            }
            contentVisibility.clear();
        }
        statusView = status;
        if (status == null) {
            return;
        }
        ViewGroup.LayoutParams lp = status.getLayoutParams();
        addView(status, lp != null ? new LayoutParams(lp)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (retry) {
            status.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
        }
    }
}
