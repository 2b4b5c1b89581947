package com.calberel.smy_basemodule.widght.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll container of the FM album and programme pages, whose screens follow its scroll
 * (setOnScrollChangeListener, scrollY) for their title bars and scroll it back to the top.
 */
public class FmNestedScrollView extends NestedScrollView {

    public FmNestedScrollView(Context context) {
        super(context);
    }

    public FmNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FmNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
