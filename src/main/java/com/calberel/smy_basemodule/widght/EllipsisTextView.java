/*
 * Reports after every layout pass whether the text overflows its line limit, passing the current
 * max lines to a single listener.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 能告知文字是否被截断的 TextView：每次排版后回调一次
 */
public class EllipsisTextView extends AppCompatTextView {

    public interface OnEllipsisListener {
        /**
         * @param isEllipsis 文字是否超出最大行数
         * @param maxLine    当前的最大行数
         */
        void onEllipsis(boolean isEllipsis, int maxLine);
    }

    private OnEllipsisListener onEllipsisListener;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEllipsisListener(OnEllipsisListener listener) {
        this.onEllipsisListener = listener;
        // Forces a new layout so a freshly set listener gets an answer without waiting for the
        // next text change.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        OnEllipsisListener listener = onEllipsisListener;
        Layout layout = getLayout();
        // Nothing is reported before the text has been laid out or while no listener is set.
        if (listener == null || layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        // The text counts as cut off when the layout has more lines than the limit, or when its
        // last line holds ellipsized characters, which covers ellipsize set on the view.
        boolean ellipsis = lines > getMaxLines()
                || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0);
        listener.onEllipsis(ellipsis, getMaxLines());
    }
}
