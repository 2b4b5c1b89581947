/*
 * Scrolls a single line of text leftwards with a linear Scroller, starting with the text just
 * beyond the right edge and ending once it has fully left, then restarting from the start while
 * not paused. pausedX records where to resume, and paused tells computeScroll whether a finished
 * scroll should loop.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字横向循环滚动，可暂停、继续
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * 每像素滚动耗时（毫秒）
     */
    private static final int MS_PER_PIXEL = 10;

    /**
     * Created on the first resume and kept for later scrolls.
     */
    private Scroller scroller;
    private int pausedX;
    private boolean paused = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setHorizontallyScrolling(true);
    }

    /**
     * 从头开始滚动
     */
    public void startScroll() {
        // A negative scroll of the view width places the text just beyond the right edge.
        pausedX = -getWidth();
        paused = true;
        resumeScroll();
    }

    public void resumeScroll() {
        if (!paused) {
            return;
        }
        paused = false;
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        // Example: a view 300 px wide with text 500 px wide scrolls from -300 to 500, which is 800
        // px over 8000 ms.
        int distance = textWidth - pausedX;
        scroller.startScroll(pausedX, 0, distance, 0, Math.max(1, distance * MS_PER_PIXEL));
        invalidate();
    }

    public void pauseScroll() {
        if (scroller == null || paused) {
            return;
        }
        paused = true;
        // paused is set before the abort, so the finished scroller does not trigger a restart in
        // computeScroll.
        pausedX = scroller.getCurrX();
        scroller.abortAnimation();
    }

    public void stopScroll() {
        if (scroller == null) {
            return;
        }
        paused = true;
        // A zero-length scroll to 0 puts the text back at its resting place.
        scroller.startScroll(0, 0, 0, 0, 0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller != null && scroller.isFinished() && !paused) {
            startScroll();
        }
    }
}
