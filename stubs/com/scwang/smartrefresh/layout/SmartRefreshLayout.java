// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): holds its content
// view (and a RefreshHeader child, such as ClassicsHeader, above it). Pulling the content down at
// its top past the header's height refreshes; pulling it up at its end loads more; the listener
// is told of each. finishRefresh/finishLoadMore put the content back; after
// finishLoadMoreWithNoMoreData no load-more starts until resetNoMoreData. It moves without
// animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int STATE_NONE = 0;
    public static final int STATE_PULL_DOWN = 1;
    public static final int STATE_RELEASE_TO_REFRESH = 2;
    public static final int STATE_REFRESHING = 3;
    public static final int STATE_REFRESH_FINISH = 4;
    public static final int STATE_PULL_UP = 5;
    public static final int STATE_LOADING = 6;

    private final int touchSlop;
    private final int defaultHeaderHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    private SimpleMultiPurposeListener listener;
    private OnRefreshListener refreshListener;

    private float downY;
    private float lastY;
    private boolean dragging;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            setState(STATE_REFRESH_FINISH);
        }
        moveTo(0, false);
        setState(STATE_NONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING || state == STATE_PULL_UP) {
            moveTo(0, false);
            setState(STATE_NONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** Starts a refresh as if pulled: shows the header and tells the listener. */
    @Override
    public boolean autoRefresh() {
        if (!startRefreshing()) {
            return false;
        }
        if (listener != null) {
            post(() -> listener.onRefresh(this));
        }
        if (refreshListener != null) {
            post(() -> refreshListener.onRefresh(this));
        }
        return true;
    }

    /** Shows the refreshing header without telling the listener. */
    @Override
    public boolean autoRefreshAnimationOnly() {
        return startRefreshing();
    }

    private boolean startRefreshing() {
        if (!enableRefresh || state != STATE_NONE) {
            return false;
        }
        moveTo(headerHeight(), false);
        setState(STATE_REFRESHING);
        return true;
    }

    // ---------------------------------------------------------------- children

    private RefreshHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return (RefreshHeader) getChildAt(i);
            }
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RefreshHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        RefreshHeader header = header();
        int height = header == null ? 0 : header.getView().getMeasuredHeight();
        return height > 0 ? height : defaultHeaderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child instanceof RefreshHeader) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                // above the content, out of sight until pulled down
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    // ---------------------------------------------------------------- pulling

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (state == STATE_NONE && content != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
                        dragging = true;
                    } else if (dy < 0 && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                        dragging = true;
                    }
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return state == STATE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                int next = offset + (int) ((ev.getY() - lastY) / 2); // pulled at half speed
                lastY = ev.getY();
                if (offset >= 0 && next >= 0 && enableRefresh) {
                    moveTo(next, true);
                    setState(next >= headerHeight() ? STATE_RELEASE_TO_REFRESH : STATE_PULL_DOWN);
                } else if (offset <= 0 && next <= 0 && enableLoadMore && !noMoreData) {
                    moveTo(next, true);
                    setState(STATE_PULL_UP);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            moveTo(headerHeight(), false);
            setState(STATE_REFRESHING);
            if (listener != null) {
                listener.onRefresh(this);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == STATE_PULL_UP && offset < -touchSlop) {
            // The content goes back to rest while loading, so nothing shows below it;
            // SmartRefreshLayout keeps its footer in sight until finishLoadMore.
            moveTo(0, false);
            setState(STATE_LOADING);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            moveTo(0, false);
            setState(STATE_NONE);
        }
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(newOffset);
        }
        // Only header moves are reported; the negative offsets of a pull-up reach no listener
        // here, where SmartRefreshLayout reports them through onFooterMoving.
        if (listener != null && newOffset >= 0) {
            int headerHeight = headerHeight();
            listener.onHeaderMoving(header(), isDragging, newOffset / (float) headerHeight, newOffset,
                    headerHeight, getHeight());
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        // Only the header hears of the new state; SmartRefreshLayout also tells the multi-purpose
        // listener through its onStateChanged, which this stub never calls.
        RefreshHeader header = header();
        if (header != null) {
            header.onStateChanged(newState);
        }
    }
}
