/*
 * Adds tap-to-click handling for TextClickSpans inside a TextView on top of ordinary touch
 * scrolling. On ACTION_DOWN it hit-tests the touch against the text layout, remembers the span it
 * finds and marks it pressed and selected. On ACTION_UP, or any other action except MOVE, it fires
 * that span's onClick, clears its pressed state and removes the selection. Every event is then
 * passed to Touch.onTouchEvent so the text can still scroll. isSpanClick lets callers ask whether
 * the last down landed on a span.
 */
package com.calberel.smy_basemodule.widght;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextMovementMethods extends LinkMovementMethod {
    
    /**
     * Span hit on the last ACTION_DOWN; it carries the press across events until UP or another
     * non-MOVE action clears it.
     */
    private TextClickSpans mTextClickSpan;


    public boolean isSpanClick() {
        return isSpanClick;
    }

    public void setSpanClick(boolean spanClick) {
        isSpanClick = spanClick;
    }
    /**
     * True when the last ACTION_DOWN hit a TextClickSpans; it stays set after the click fires
     * until the next down.
     */
    private boolean isSpanClick;
    
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTextClickSpan = getTextSpan(widget,buffer,event);
            if (mTextClickSpan != null) {//当被点击的是TextClickSpans时，设置TextClickSpans的状态为：按下
                setSpanClick(true);
                mTextClickSpan.setPressed(true);
                // Selecting the span's own character range highlights exactly the tapped link text
                // while it is held.
                Selection.setSelection(buffer,
                    buffer.getSpanStart(mTextClickSpan),
                    buffer.getSpanEnd(mTextClickSpan));
            }else{
                setSpanClick(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE ) {
            //滑动时不做处理
        }else if (event.getAction() == MotionEvent.ACTION_UP){
            if (mTextClickSpan != null) {
                //当点击了TextClickSpans，抬起手时，触发TextClickSpans的点击回调，并且设置其状态为：未按下
                mTextClickSpan.onClick(widget);
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            //抬起时一定要清除Selection
            Selection.removeSelection(buffer);
        }else {
            // Covers actions such as ACTION_CANCEL, so a span pressed on down still gets its click
            // and is released.
            if (mTextClickSpan != null) {
                //其余情况，即点击到了TextClickSpans，又执行其余事件时，同样触发点击回调并设置为未按下
                mTextClickSpan.onClick(widget);
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        // Delegating after every branch keeps scroll and fling behaviour working whether or not a
        // span was hit.
        return Touch.onTouchEvent(widget, buffer, event);
    }


    /**
     * Returns the first TextClickSpans covering the character under the touch point, or null when
     * none covers it.
     */
    private TextClickSpans getTextSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        
        // Touch coordinates are view-relative, so padding is removed and scroll added to reach
        // layout coordinates: x=120, paddingLeft=20, scrollX=30 gives 130.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        
        x += widget.getScrollX();
        y += widget.getScrollY();
        
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        
        int offset = layout.getOffsetForHorizontal(line, x);
        
        // A zero-width query range returns the spans that contain that one offset.
        TextClickSpans link[] = buffer.getSpans(offset, offset, TextClickSpans.class);
        if (link.length > 0) {
            return link[0];
        }
        return null;
    }

}
