/*
 * Auto-playing horizontal banner: a RecyclerView with a PagerSnapHelper shows one page at a time,
 * and a UIndicator overlays the bottom. currentIndex has two writers: the timed playTask advances
 * it, and the scroll listener resyncs it after any scroll settles; both refresh the indicator. The
 * playing flag stops playTask from being posted twice, since setAdapter, setAutoPlaying and
 * onAttachedToWindow all call startPlay. Detaching removes the pending task.
 */
package com.calberel.uiframework.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.uiframework.widget.UIndicator;

/**
 * 横向翻页的轮播图：RecyclerView 一页一张，可自动播放，底部圆点指示当前页
 */
public class BannerLayout extends FrameLayout {

    public final RecyclerView mRecyclerView;
    private final LinearLayoutManager layoutManager;
    private final UIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * On by default; turning it off through setAutoPlaying also cancels the pending step.
     */
    private boolean autoPlaying = true;
    private boolean showIndicator = true;
    /**
     * Delay in milliseconds between steps, read each time a step is posted.
     */
    private int autoPlayDuration = 4000;
    private int currentIndex;
    /**
     * True while a playTask chain is posted; prevents a second chain of posts.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            // No adapter, fewer than two items or autoplay turned off ends the cycle and clears
            // playing, so a later startPlay can restart it.
            if (adapter == null || adapter.getItemCount() < 2 || !autoPlaying) {
                playing = false;
                return;
            }
            // Wraps to the first page: with 3 items, index 2 becomes 0.
            currentIndex = (currentIndex + 1) % adapter.getItemCount();
            mRecyclerView.smoothScrollToPosition(currentIndex);
            // Updated right away; the scroll listener confirms the index once the scroll settles.
            updateIndicator();
            handler.postDelayed(this, autoPlayDuration);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Snaps each scroll so that a single page settles in view.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a swipe settles, the fully visible page becomes the current index, so
                    // the next auto step continues from where the user stopped. NO_POSITION keeps
                    // the old index.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        currentIndex = position;
                        updateIndicator();
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new UIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 8dp converted to pixels with the screen density.
        params.bottomMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(indicator, params);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Reset before updateIndicator so the dots start at the first page.
        currentIndex = 0;
        mRecyclerView.setAdapter(adapter);
        updateIndicator();
        startPlay();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public boolean getAutoPlaying() {
        return autoPlaying;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        if (autoPlaying) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * Takes effect from the next posted step; a step already waiting keeps its old delay.
     */
    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicator();
    }

    public void startPlay() {
        if (!playing && autoPlaying) {
            playing = true;
            // The first step comes after one full delay, not immediately.
            handler.postDelayed(playTask, autoPlayDuration);
        }
    }

    private void stopPlay() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    private void updateIndicator() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Dots are hidden for zero or one item or when showIndicator is false, but the count and
        // selection are still updated.
        indicator.setVisibility(showIndicator && count > 1 ? VISIBLE : GONE);
        indicator.setItemCount(count);
        indicator.setSelection(currentIndex);
        indicator.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback stops steps while the view is detached; attaching again restarts
        // them.
        stopPlay();
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
