package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll container of the profile and detail pages, whose screens follow its scroll
 * (setOnScrollChangeListener) to fade their title bars.
 */
public class NewNestedScrollView extends NestedScrollView {

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
