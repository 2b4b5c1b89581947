/*
 * Decides whether a touch on a list item goes to the WebView inside it. Only while the item sits
 * exactly at the top of the list does it measure vertical finger movement between events, and it
 * forwards and consumes the event while the page can still scroll that way; otherwise the event is
 * left for the list.
 */
package com.bratetra.narration.widget;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import com.bratetra.narration.R;

public class RecyclerViewOnTouchListener implements View.OnTouchListener {

    /**
     * Kept between calls so each move is measured against the previous event's y.
     */
    private int mLastY;
    private int mCurrentY;
    View itemView;

    public RecyclerViewOnTouchListener(View view) {
        this.itemView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (null == itemView) {
            return false;
        }

        WebView webView = itemView.findViewById(R.id.wv);

        int top = itemView.getTop();

        // An item below the top passes the touch on; an item partly above the top has its content
        // scroll reset and also passes it on.
        if (top > 0) {
            return false;
        } else if (top < 0) {
            itemView.scrollTo(0, 0);
            return false;
        }

        int diff = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentY = (int) event.getY();
                // Example: a down at 500 then a move to 480 gives -20, an upward drag, so the
                // check asks whether the page can still scroll further down.
                diff = mCurrentY - mLastY;
                mLastY = mCurrentY;
                break;
            case MotionEvent.ACTION_CANCEL:
                diff = (int) (event.getY() - mLastY);
                mLastY = 0;
                mCurrentY = 0;
                break;
            case MotionEvent.ACTION_UP:
                diff = (int) (event.getY() - mLastY);
                mLastY = 0;
                mCurrentY = 0;
                break;
        }
        // A down event has diff 0, so at this point it is always forwarded and the WebView sees
        // the start of each gesture.
        if (top == 0 && shouldIntercept(webView, diff)) {
            webView.onTouchEvent(event);
            return true;
        }
        return false;
    }

    private boolean shouldIntercept(View target, int dy) {
        // 判断当前View 是否存在向下可滚动趋势
        boolean canScrollDown = dy < 0 && ViewCompat.canScrollVertically(target, 1);
        // 判断当前View 是否存在向上可滚动趋势
        boolean canScrollUp = dy > 0 && ViewCompat.canScrollVertically(target, -1);
        // dy == 0 为了猜测用户的意图可能是点击事件
        return canScrollDown || canScrollUp || dy == 0;
    }
}
